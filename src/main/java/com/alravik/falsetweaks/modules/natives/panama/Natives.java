package com.alravik.falsetweaks.modules.natives.panama;

import com.alravik.zanama.NativeContext;
import java.nio.file.Path;

public final class Natives {
    private Natives() {
    }

    /**
     * Loads libFalseTweaks.so and libCpuID.so from directory into the two root classes; call it
     * before the first binding is used.
     */
    public static void load(Path directory) {
        // The two file names are fixed, so the directory must hold both libraries.
        FalseTweaks_z_init.lib = new NativeContext.Lib(directory.resolve("libFalseTweaks.so"));
        CpuID_z_init.lib = new NativeContext.Lib(directory.resolve("libCpuID.so"));
    }
}
