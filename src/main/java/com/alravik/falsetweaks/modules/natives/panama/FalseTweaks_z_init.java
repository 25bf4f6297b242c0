/*
 * Stores a Lib set from within the package; createLib returns it, null if unset.
 */
package com.alravik.falsetweaks.modules.natives.panama;

import com.alravik.zanama.NativeContext;

public class FalseTweaks_z_init {
    static NativeContext.Lib lib;

    public static NativeContext.Lib createLib() {
        return lib;
    }
}
