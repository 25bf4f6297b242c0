/*
 * Holds static constants: a library handle from FalseTweaks_z_init.createLib, a trace flag from
 * the zanama.traceDowncalls property, float, boolean and address layouts, and the shared trace
 * printer.
 */
package com.alravik.falsetweaks.modules.natives.panama;

import com.alravik.zanama.NativeContext;
import java.lang.foreign.AddressLayout;
import java.lang.foreign.ValueLayout;
import java.util.Arrays;

public final class FalseTweaks_z {
    private FalseTweaks_z() {
    }

    public static final NativeContext.Lib $LIB = FalseTweaks_z_init.createLib();

    public static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("zanama.traceDowncalls");

    public static final ValueLayout.OfFloat F32 = ValueLayout.JAVA_FLOAT;

    public static final ValueLayout.OfBoolean BOOL = ValueLayout.JAVA_BOOLEAN;

    public static final AddressLayout P_Nc_4_F32 = ValueLayout.ADDRESS;

    public static void traceDowncall(String name, Object... args) {
        String list = Arrays.toString(args);
        // Strips the brackets from Arrays.toString, so (0.0f, 1.0f) gives "[0.0, 1.0]" and prints
        // name(0.0, 1.0), while no arguments give "[]" and name().
        System.out.println(name + "(" + list.substring(1, list.length() - 1) + ")");
    }
}
