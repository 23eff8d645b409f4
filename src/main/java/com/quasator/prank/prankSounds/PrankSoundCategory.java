package com.quasator.prank.prankSounds;

/**
 * The funny-sound categories of the prank data.
 */
public final class PrankSoundCategory {

    /**
     * One category: its id (the key of its sounds), its name and its image URL.
     */
    public static final class Items {

        private final String id;

        private final String name;

        private final String imageUrl;

        public Items(String id, String name, String imageUrl) {
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }
    }
}
