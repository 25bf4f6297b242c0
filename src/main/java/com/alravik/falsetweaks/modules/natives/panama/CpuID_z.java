/*
 * Holds static constants: a library handle from CpuID_z_init.createLib, a trace flag, a 64-bit
 * integer layout and two address layouts.
 */
package com.alravik.falsetweaks.modules.natives.panama;

import com.alravik.zanama.NativeContext;
import java.lang.foreign.AddressLayout;
import java.lang.foreign.ValueLayout;

public final class CpuID_z {
    private CpuID_z() {
    }

    public static final NativeContext.Lib $LIB = CpuID_z_init.createLib();

    /**
     * Read once, when this class initializes.
     */
    public static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("zanama.traceDowncalls");

    public static final ValueLayout.OfLong U64 = ValueLayout.JAVA_LONG;

    public static final AddressLayout P_Nc_1_U8 = ValueLayout.ADDRESS;

    public static final AddressLayout P_N_1_U8 = ValueLayout.ADDRESS;

    public static void traceDowncall(String name, Object... args) {
        // Delegates so both classes print traces in one format.
        FalseTweaks_z.traceDowncall(name, args);
    }
}
