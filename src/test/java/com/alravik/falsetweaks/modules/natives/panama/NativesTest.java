/*
 * Loads the libraries once with downcall tracing on, then checks three things: the CPU name
 * appears in /proc/cpuinfo, boxes outside the cube frustum are culled while straddling ones are
 * not, and one isBoxInFrustum call prints exactly one trace line.
 */
package com.alravik.falsetweaks.modules.natives.panama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class NativesTest {
    @BeforeClass
    public static void load() {
        // Read once, when the root classes first load, so it is set before any call.
        System.setProperty("zanama.traceDowncalls", "true");
        Natives.load(Path.of("target/natives"));
    }

    @Test
    public void namesThisMachinesCpu() throws Exception {
        MemorySegment buffer = Arena.global().allocate(CpuID.maxNameLength());
        CpuID.getCpuModel(buffer);
        String name = buffer.getString(0).trim();
        String cpuinfo = Files.readString(Path.of("/proc/cpuinfo"));
        // A name starting with implementer is matched by its fourth space-separated word against a
        // CPU part line; any other name must match a model name line.
        String expected = name.startsWith("implementer") ? "CPU part\t: " + name.split(" ")[3] : "model name\t: " + name;
        assertTrue(name + " not in /proc/cpuinfo", cpuinfo.contains(expected + "\n"));
    }

    @Test
    public void cullsBoxesWhollyBehindAPlane() {
        // The cube from -1 to 1 on each axis, as six planes (a, b, c, d).
        Clipping.setFrustum(Arena.global().allocateFrom(ValueLayout.JAVA_FLOAT,
                1, 0, 0, 1, -1, 0, 0, 1, 0, 1, 0, 1, 0, -1, 0, 1, 0, 0, 1, 1, 0, 0, -1, 1));
        assertTrue(Clipping.isBoxInFrustum(-0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f));
        // Spans x from 0.5 to 2, crossing the plane x = 1, so it stays visible.
        assertTrue(Clipping.isBoxInFrustum(0.5f, 0, 0, 2, 0.5f, 0.5f));
        assertFalse(Clipping.isBoxInFrustum(2, 0, 0, 3, 1, 1));
        // Lies at z from -5 to -2, wholly behind the plane z + 1 = 0.
        assertFalse(Clipping.isBoxInFrustum(0, 0, -5, 1, 1, -2));
    }

    @Test
    public void tracesEachDowncall() {
        PrintStream out = System.out;
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        System.setOut(new PrintStream(trace, true));
        try {
            Clipping.isBoxInFrustum(0, 0, 0, 1, 1, 1);
        } finally {
            // Restored in finally so later output reaches the console even if the call throws.
            System.setOut(out);
        }
        assertEquals("isBoxInFrustum(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)" + System.lineSeparator(), trace.toString());
    }
}
