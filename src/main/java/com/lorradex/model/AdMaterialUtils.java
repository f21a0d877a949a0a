package com.lorradex.model;

import com.lorradex.core.AdContext;

public class AdMaterialUtils {
    public static AdContext toAdContext(AdMaterial material) {
        return material == null ? null : new AdContext(material);
    }
}
