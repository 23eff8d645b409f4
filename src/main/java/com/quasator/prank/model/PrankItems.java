package com.quasator.prank.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * One prank: a crack effect or a sound, with its media URLs. Passed between screens as JSON.
 */
@Keep
public final class PrankItems {

    private final String name;

    private final boolean flag;

    private final String source;

    private final String imageUrl;

    /** Local copy of the source, once the detail screen has cached it. */
    private String sourceFile;

    /**
     * Kotlin's constructor with defaults: each set bit of defaults (1 name, 2 flag, 16 sourceFile)
     * puts that parameter's default (null, false, null) in place of the given value.
     */
    public PrankItems(String name, boolean flag, String source, String imageUrl, String sourceFile, int defaults, Object marker) {
        this.name = (defaults & 1) != 0 ? null : name;
        this.flag = (defaults & 2) == 0 && flag;
        this.source = source;
        this.imageUrl = imageUrl;
        this.sourceFile = (defaults & 16) != 0 ? null : sourceFile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSourceFile() {
        return this.sourceFile;
    }

    public final void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public final String toJson() {
        return new Gson().toJson(this);
    }
}
