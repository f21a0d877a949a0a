package com.lorradex.base;

import com.lorradex.model.AdMaterial;

/**
 * Hands out the layout template (JSON text) for an ad material shown at a location.
 */
public abstract class TemplateBase {
    public abstract String getTemplate(AdMaterial material, int location, int fromLocation);
}
