/*
 * Mutable data model made of three nested classes: the outer model holds one QuasaTor and one
 * FunnySound, and FunnySound holds a list of Items. Every field carries a JsonKey annotation
 * naming its key, so the key and the field name can differ, as with broken_screen for quasaTor and
 * data for items. Constructors and setters pass each reference argument to a not-null check before
 * storing it, and getters hand back the stored references as they are.
 */
package com.quasator.prank.model;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.JsonKey;
import unnamed.KotlinIntrinsics;

/**
 * Keep, here and on each nested class, stops code shrinking from removing or renaming the class
 * and its members.
 */
@Keep
public final class PrankLocalModel {

    /**
     * The key broken_screen maps onto the quasaTor field, not onto a field of the same name.
     */
    @JsonKey("broken_screen")
    private QuasaTor quasaTor;

    @JsonKey("funny_sounds")
    private FunnySound funnySound;

    /**
     * Both parts are required, and the checks run before either assignment.
     */
    public PrankLocalModel(QuasaTor quasaTor, FunnySound funnySound) {
        KotlinIntrinsics.checkNotNullParameter(quasaTor, "quasaTor");
        KotlinIntrinsics.checkNotNullParameter(funnySound, "funnySound");
        this.quasaTor = quasaTor;
        this.funnySound = funnySound;
    }

    public final QuasaTor getQuasaTor() {
        return this.quasaTor;
    }

    public final FunnySound getFunnySound() {
        return this.funnySound;
    }

    public final void setQuasaTor(QuasaTor quasaTor) {
        KotlinIntrinsics.checkNotNullParameter(quasaTor, "<set-?>");
        this.quasaTor = quasaTor;
    }

    public final void setFunnySound(FunnySound funnySound) {
        KotlinIntrinsics.checkNotNullParameter(funnySound, "<set-?>");
        this.funnySound = funnySound;
    }

    @Keep
    public static final class QuasaTor {
        /**
         * QuasaTor stores two separate strings under the keys uri and url; nothing here links or
         * validates one against the other.
         */
        @JsonKey("uri")
        private String uri;

        @JsonKey("url")
        private String url;

        public QuasaTor(String uri, String url) {
            KotlinIntrinsics.checkNotNullParameter(uri, "uri");
            KotlinIntrinsics.checkNotNullParameter(url, "url");
            this.uri = uri;
            this.url = url;
        }

        public final String getUri() {
            return this.uri;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUri(String uri) {
            KotlinIntrinsics.checkNotNullParameter(uri, "<set-?>");
            this.uri = uri;
        }

        public final void setUrl(String url) {
            KotlinIntrinsics.checkNotNullParameter(url, "<set-?>");
            this.url = url;
        }
    }

    @Keep
    public static final class FunnySound {
        @JsonKey("source")
        private String source;

        @JsonKey("url")
        private String url;

        /**
         * The list sits under the key data, and the constructor and setter store the caller's list
         * reference rather than a copy.
         */
        @JsonKey("data")
        private List<Items> items;

        public FunnySound(String source, String url, List<Items> items) {
            KotlinIntrinsics.checkNotNullParameter(source, "source");
            KotlinIntrinsics.checkNotNullParameter(url, "url");
            KotlinIntrinsics.checkNotNullParameter(items, "items");
            this.source = source;
            this.url = url;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so changes a caller makes through it are seen by this
         * model too.
         */
        public final List<Items> getItems() {
            return this.items;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setItems(List<Items> items) {
            KotlinIntrinsics.checkNotNullParameter(items, "<set-?>");
            this.items = items;
        }

        public final void setSource(String source) {
            KotlinIntrinsics.checkNotNullParameter(source, "<set-?>");
            this.source = source;
        }

        public final void setUrl(String url) {
            KotlinIntrinsics.checkNotNullParameter(url, "<set-?>");
            this.url = url;
        }
    }

    /**
     * Items is one entry in FunnySound's list, with id, name and uri all passed to the not-null
     * check by its constructor.
     */
    @Keep
    public static final class Items {
        @JsonKey("id")
        private String id;

        @JsonKey("name")
        private String name;

        @JsonKey("uri")
        private String uri;

        public Items(String id, String name, String uri) {
            KotlinIntrinsics.checkNotNullParameter(id, "id");
            KotlinIntrinsics.checkNotNullParameter(name, "name");
            KotlinIntrinsics.checkNotNullParameter(uri, "uri");
            this.id = id;
            this.name = name;
            this.uri = uri;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUri() {
            return this.uri;
        }

        public final void setId(String id) {
            KotlinIntrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setName(String name) {
            KotlinIntrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setUri(String uri) {
            KotlinIntrinsics.checkNotNullParameter(uri, "<set-?>");
            this.uri = uri;
        }
    }
}
