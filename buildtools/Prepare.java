// Build step run by exec-maven-plugin in generate-sources (see pom.xml):
//  1. stages the sources to compile (src/main/java and stubs/, less the pom's exclusion list) into target/staged/java;
//  2. unpacks each AAR the build resolves (Maven puts no AAR on a class path): its classes.jar and libs/*.jar go into
//     target/classes, its res/ is compiled by aapt2; the two AARs served only with android.support references
//     (support percent, SmartRefreshLayout kernel) go through Jetifier first;
//  3. links all resources with aapt2 into target/resources.ap_ and the R classes (the app's, the extra packages the
//     code reads, and each library package whose classes use their own R);
//  4. writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and resources.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Prepare {
    /**
     * Also written into test_config.properties as android_custom_package, and listed in NO_R so it
     * is never passed as an extra package.
     */
    static final String APP_PACKAGE = "com.talrera.fastwawa";
    /** R packages the app's code reads besides its own. */
    static final String[] CODE_R_PACKAGES = {"com.talrera.compose", "com.valbedor.mobilepayment", "butterknife",
            "com.bun.miitmdid", "com.dd.shadow.layout", "com.huawei.hms.pay", "com.vivo.push", "org.litepal",
            "androidx.appcompat"};
    /** Given as sources (com.talrera.voicebroadcast.R, R$style, R$styleable, R$xml): no R is generated for it. */
    static final Set<String> NO_R = Set.of("com.talrera.voicebroadcast", APP_PACKAGE);
    /** com.bumptech.glide.R$string is given as a source; the generated R of that package leaves its string class out. */
    static final String GLIDE_R = "com/bumptech/glide/R.java";
    /**
     * Compared for exact equality with the AAR file name minus ".aar". A name that differs in any
     * way skips jetify.
     */
    static final String[] JETIFY = {"percent-28.0.0", "refresh-layout-kernel-2.0.5"};
    /** Only the resources of this AAR are used: its class duplicates the repo's com.dd.ShadowLayout. */
    static final String[] RES_ONLY = {"library-1.0.3"};

    /**
     * Set once at the start of main. The helpers read them afterwards; jetify, for one, writes
     * under prep.
     */
    static Path base, target, prep;
    static String aapt2;

    public static void main(String[] args) throws Exception {
        // Argument order: project dir, build dir, aapt2 executable, framework jar for aapt2 link
        // -I, then an optional exclusion list.
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        aapt2 = args[2];
        String framework = args[3];
        String excludes = args.length > 4 ? args[4] : "";
        prep = target.resolve("prepare");
        Path staged = target.resolve("staged/java");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        stageSources(staged, classes, excludes);

        List<Path> flats = new ArrayList<>();
        Set<String> extra = new LinkedHashSet<>();
        Collections.addAll(extra, CODE_R_PACKAGES);
        // Entries are split on File.pathSeparator. The trim removes a trailing newline, so the
        // last path stays intact.
        String aarList = new String(Files.readAllBytes(prep.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        for (String entry : aarList.split(File.pathSeparator)) {
            // An empty file or a doubled separator yields empty entries, and those are skipped
            // here.
            if (entry.isEmpty()) continue;
            Path aar = Paths.get(entry);
            // For example, "widget.aar" gives the name "widget". That name keys every cache below:
            // the unpack dir, the jetified copy, the marker and the compiled flat.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            // Swaps in the jetified copy before unpacking. jetify returns its cached output when
            // that already exists.
            for (String j : JETIFY) if (name.equals(j)) aar = jetify(aar, name);
            Path dir = prep.resolve("aar").resolve(name);
            // The unpacked dir is reused between runs. unzip fills a .tmp sibling and renames it
            // at the end, so a dir that exists was fully extracted.
            if (!Files.isDirectory(dir)) unzip(aar, dir);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            boolean resOnly = false;
            for (String r : RES_ONLY) if (name.equals(r)) resOnly = true;
            if (!resOnly) {
                // This empty marker in target/classes shows the jars were already extracted.
                // Cleaning target/classes removes it and forces a fresh extraction.
                Path marker = classes.resolve(".aar-" + name);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        // Sorted so that, when two jars hold the same entry, the later one always
                        // wins the overwrite.
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    if (!Files.exists(marker)) unzipClasses(jar, classes);
                    // Runs even when extraction is skipped, so extra gets the same packages on
                    // every run.
                    if (pkg != null && usesOwnR(jar, pkg)) extra.add(pkg);
                }
                // Written only after every jar is extracted. A failure part-way leaves no marker,
                // and the next run extracts again.
                Files.write(marker, new byte[0]);
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path flat = prep.resolve("flat").resolve(name + ".zip");
                if (!Files.exists(flat)) {
                    // Edits the cached unpacked res in place. This happens only on the first
                    // compile, before the flat exists.
                    if (name.startsWith("pictureselector")) fixForwardIds(res);
                    Files.createDirectories(flat.getParent());
                    run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
                }
                flats.add(flat);
            }
        }

        Path appRes = base.resolve("src/main/res");
        Path appFlat = prep.resolve("flat/app.zip");
        Files.createDirectories(appFlat.getParent());
        // The app's flat is rebuilt on every run. If res has no files it stays deleted, and the
        // link step at 144 leaves it out.
        Files.deleteIfExists(appFlat);
        if (Files.isDirectory(appRes) && hasFiles(appRes)) {
            run(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString());
        }

        // AARs only the tests use (androidx.test): their classes go on the test class path alone.
        Path testClasses = target.resolve("test-classes");
        // Holds the raw entry strings. A test entry is skipped only when its path text equals a
        // main entry exactly.
        Set<String> mainAars = new LinkedHashSet<>(List.of(aarList.split(File.pathSeparator)));
        String testList = new String(Files.readAllBytes(prep.resolve("aars-test.txt")), StandardCharsets.UTF_8).trim();
        for (String entry : testList.split(File.pathSeparator)) {
            if (entry.isEmpty() || mainAars.contains(entry)) continue;
            Path aar = Paths.get(entry);
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = prep.resolve("aar").resolve(name);
            // Shares the prep/aar cache with the main loop. Test AARs are never jetified and never
            // contribute resources or R packages.
            if (!Files.isDirectory(dir)) unzip(aar, dir);
            // No marker is used here, so these classes are extracted again on every run.
            if (Files.exists(dir.resolve("classes.jar"))) unzipClasses(dir.resolve("classes.jar"), testClasses);
        }

        // Done after the AAR loop so that these packages are dropped even when an AAR manifest
        // declared one of them.
        extra.removeAll(NO_R);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        // extra is a LinkedHashSet, so the packages named in the code come first, then AAR
        // packages in list order, each only once.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", framework, "--manifest", manifest.toString(),
                "--auto-add-overlay", "--java", staged.toString(), "--extra-packages", String.join(":", extra),
                "-o", apk.toString()));
        Path assetsDir = base.resolve("src/main/assets");
        if (Files.isDirectory(assetsDir)) {
            link.add("-A");
            link.add(assetsDir.toString());
        }
        // Library flats go in AAR order, and the app flat goes after them. Under aapt2's overlay
        // rules a later -R wins a conflict, so app resources override library ones.
        for (Path f : flats) {
            link.add("-R");
            link.add(f.toString());
        }
        if (Files.exists(appFlat)) {
            link.add("-R");
            link.add(appFlat.toString());
        }
        run(link.toArray(new String[0]));
        Path glideR = staged.resolve(GLIDE_R);
        if (Files.exists(glideR)) {
            String r = Files.readString(glideR);
            // (?s) lets .*? cross lines, and it stops at the first "\n  }\n": the two-space
            // closing brace of that nested class. This relies on aapt2's indentation, and only the
            // first string class is removed.
            Files.writeString(glideR, r.replaceFirst("(?s)  public static final class string \\{.*?\n  \\}\n", ""));
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Path assets = base.resolve("src/main/assets");
        // The assets path is written even if the directory does not exist, unlike the -A option,
        // which is added only when it does.
        String props = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.write(config, props.getBytes(StandardCharsets.UTF_8));
    }

    /** Copies the sources to compile; stubs/ files that are not sources (the stand-in server's data) go on the class path. */
    static void stageSources(Path staged, Path classes, String excludes) throws IOException {
        // Wiped first so that deleted or newly excluded sources do not linger from an earlier run.
        if (Files.exists(staged)) deleteTree(staged);
        Files.createDirectories(staged);
        List<PathMatcher> matchers = new ArrayList<>();
        for (String p : excludes.split("[\\s,]+")) {
            if (!p.isEmpty()) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
        }
        int kept = 0, left = 0;
        // Both roots stage into the same dir. stubs/ comes second, so a stub with the same
        // relative path replaces the src/main/java file.
        for (String root : new String[]{"src/main/java", "stubs"}) {
            Path from = base.resolve(root);
            if (!Files.isDirectory(from)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(from)) {
                files = s.filter(Files::isRegularFile).collect(java.util.stream.Collectors.toList());
            }
            for (Path f : files) {
                Path rel = from.relativize(f);
                String n = rel.toString();
                // .kt files are staged too. Any other file from src/main/java is ignored.
                boolean source = n.endsWith(".java") || n.endsWith(".kt");
                if (!source) {
                    if (root.equals("stubs") && !n.endsWith(".md")) copy(f, classes.resolve(rel));
                    continue;
                }
                boolean out = false;
                for (PathMatcher m : matchers) if (m.matches(rel)) out = true;
                if (out) {
                    left++;
                    continue;
                }
                copy(f, staged.resolve(rel));
                kept++;
            }
        }
        System.out.println("[prepare] staged " + kept + " sources, " + left + " kept out by the exclusion list");
    }

    static Path jetify(Path aar, String name) throws IOException {
        Path out = prep.resolve("jetified").resolve(name + ".aar");
        // The output is cached by name. Once it exists, a changed input AAR is not transformed
        // again.
        if (Files.exists(out)) return out;
        Files.createDirectories(out.getParent());
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform(Set.of(new FileMapping(aar.toFile(), out.toFile())), true);
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." attribute in the raw text. It returns null when the
        // manifest is missing or has no such attribute, and that null skips the R check in main.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean usesOwnR(Path jar, String pkg) throws IOException {
        // For example, org.litepal becomes "org/litepal/R$". Those bytes appear in a class file's
        // constant pool when it names a nested R class of that package.
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                // Each class entry is read whole into memory. The check stops at the first hit.
                if (indexOf(readAll(in), needle) >= 0) return true;
            }
        }
        return false;
    }

    static void fixForwardIds(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))
                    .filter(p -> p.getParent().getFileName().toString().startsWith("layout"))::iterator) {
                String x = Files.readString(f);
                // Turns every quoted "@id/ reference into "@+id/, which lets aapt2 create an id
                // that no resource has declared yet. A file is rewritten only if something
                // changed.
                String y = x.replace("\"@id/", "\"@+id/");
                if (!x.equals(y)) Files.writeString(f, y);
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        Path tmp = dir.resolveSibling(dir.getFileName() + ".tmp");
        if (Files.exists(tmp)) deleteTree(tmp);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = tmp.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves tmp (for example, one with "../") is
                // skipped.
                if (!out.startsWith(tmp)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Makes sure tmp exists even for an archive with no files, so the move below still yields
        // an empty dir.
        Files.createDirectories(tmp);
        Files.move(tmp, dir);
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // && binds tighter than ||. The test skips directories and, under META-INF/, only
                // the .MF, .SF, .RSA and .DSA files and module-info.class.
                if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".MF") || n.endsWith(".SF")
                        || n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith("module-info.class"))) continue;
                // Drops a module-info.class at any depth, because the merged classes dir holds
                // many jars.
                if (n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
                Path out = classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static void deleteTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after its children, so every directory is already empty
            // when it is deleted, the root last.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // On a ZipInputStream, read returns -1 at the end of the current entry, so this reads one
        // entry only.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // inheritIO sends aapt2's output straight to the build log. A non-zero exit throws with
        // the code and the full command, which stops main.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
    }
}
