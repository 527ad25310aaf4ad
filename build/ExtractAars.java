import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper run at initialize: javac can't read an .aar, so each aar's classes.jar found under
 * args[0] is unpacked into args[1] (the classes folder, which is on javac's class path). Also makes
 * the folders given after it (the aapt output folder must exist before aapt runs).
 */
public class ExtractAars {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        for (int i = 1; i < args.length; i++) {
            Files.createDirectories(Paths.get(args[i]));
        }
        if (!Files.isDirectory(Paths.get(args[0]))) {
            return;
        }
        try (Stream<Path> aars = Files.list(Paths.get(args[0]))) {
            for (Path aar : (Iterable<Path>) aars::iterator) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    ZipEntry jar = zip.getEntry("classes.jar");
                    if (jar != null) {
                        unpack(zip.getInputStream(jar), out);
                    }
                }
            }
        }
    }

    private static void unpack(InputStream jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                Path target = out.resolve(e.getName()).normalize();
                if (e.isDirectory() || !target.startsWith(out) || !e.getName().endsWith(".class")) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
