/*
 * Loads the native libraries from target/natives, prints the CPU model name, then sets a cube
 * frustum and prints visible or culled for each box given as six numeric arguments. Natives.load
 * runs first so the bindings have their libraries.
 */
import com.alravik.falsetweaks.modules.natives.panama.Clipping;
import com.alravik.falsetweaks.modules.natives.panama.CpuID;
import com.alravik.falsetweaks.modules.natives.panama.Natives;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.nio.file.Path;

public class Example {
    public static void main(String[] args) {
        Natives.load(Path.of("target/natives"));
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment buffer = arena.allocate(CpuID.maxNameLength());
            CpuID.getCpuModel(buffer);
            System.out.println(buffer.getString(0));
            // The cube from -1 to 1 on each axis, as six planes (a, b, c, d).
            Clipping.setFrustum(arena.allocateFrom(ValueLayout.JAVA_FLOAT,
                    1, 0, 0, 1, -1, 0, 0, 1, 0, 1, 0, 1, 0, -1, 0, 1, 0, 0, 1, 1, 0, 0, -1, 1));
            // Each box is minX minY minZ maxX maxY maxZ.
            for (int i = 0; i + 6 <= args.length; i += 6) {
                // The loop test i + 6 <= args.length drops a trailing group shorter than six, so
                // with seven arguments one box is read and the last argument is ignored.
                float[] box = new float[6];
                for (int j = 0; j < 6; j++) {
                    box[j] = Float.parseFloat(args[i + j]);
                }
                System.out.println(Clipping.isBoxInFrustum(box[0], box[1], box[2], box[3], box[4], box[5]) ? "visible" : "culled");
            }
        }
    }
}
