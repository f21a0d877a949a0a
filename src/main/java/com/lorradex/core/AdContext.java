package com.lorradex.core;

import com.lorradex.model.AdMaterial;

/**
 * The ad material a template is loaded for.
 */
public class AdContext {
    private final AdMaterial material;

    public AdContext(AdMaterial material) {
        this.material = material;
    }
}
