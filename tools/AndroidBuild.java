/*
 * Does the Android half of a Maven build without the Android Gradle plugin, choosing between two
 * modes by the first argument. Unpack mode copies the class files out of each AAR's classes.jar
 * and libs jars into one directory. Resources mode stages the app's res and assets plus every
 * library's res, assets and R.txt under a work directory, patches the library res so aapt accepts
 * it, and pins the app's ids from the committed R.java through generated public and ids files. It
 * then runs aapt, fails if any app id moved, writes each library's R class from aapt's symbols,
 * and leaves a properties file for Robolectric.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run as `java tools/AndroidBuild.java MODE ...` (no Android Gradle plugin here).
 *
 * unpack AARS_FILE OUT_DIR [SKIP_FILE]: copies the classes (classes.jar, libs/*.jar) of each AAR into OUT_DIR.
 * resources AARS_FILE APP_DIR WORK_DIR GEN_DIR TEST_CLASSES: compiles the app's res with every AAR's res through
 *   Debian's aapt, keeping the ids of the committed R.java, writes each library's R class, and tells Robolectric
 *   where the resources, assets and manifest are.
 */
public class AndroidBuild {
    /**
     * Passed to aapt as the -I include so android: attributes and framework resources resolve;
     * rewrite assumes this framework and deletes library directories qualified above v29.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Any AAR whose manifest declares this package gets no generated R class, and Robolectric is
     * told to use it as the resource package.
     */
    static final String APP_PACKAGE = "com.example.englishdictionary";

    public static void main(String[] args) throws Exception {
        // Any first argument other than "unpack" selects resources mode; the skip list is
        // optional, so three arguments give an empty one.
        if (args[0].equals("unpack")) unpack(aars(args[1]), Paths.get(args[2]), args.length > 3 ? aars(args[3]) : List.of());
        else resources(aars(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), Paths.get(args[5]));
    }

    /**
     * Reads one list file of AAR paths joined by the platform path separator; the empty check
     * matters because splitting an empty string yields one empty path.
     */
    static List<String> aars(String listFile) throws IOException {
        String text = Files.readString(Paths.get(listFile)).trim();
        return text.isEmpty() ? List.of() : Arrays.asList(text.split(File.pathSeparator));
    }

    /**
     * Skipping uses exact string equality, so a path must be spelled the same in both list files;
     * same-named classes from later AARs overwrite earlier ones.
     */
    static void unpack(List<String> aars, Path out, List<String> skip) throws IOException {
        for (String aar : aars) {
            if (skip.contains(aar)) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The nested jar is streamed straight from its entry, with no temporary
                        // file.
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                // Directory entries are skipped because parents are created per
                                // file below; module-info.class and the multi-release copies under
                                // META-INF/versions/ are left out of OUT_DIR.
                                if (c.isDirectory() || c.getName().equals("module-info.class")
                                        || c.getName().startsWith("META-INF/versions/")) continue;
                                Path p = out.resolve(c.getName());
                                Files.createDirectories(p.getParent());
                                // Copying from a ZipInputStream reads only the current entry, so
                                // the loop moves on to the next one afterwards.
                                Files.copy(jar, p, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    static void resources(List<String> aars, Path app, Path work, Path gen, Path testClasses) throws Exception {
        // Both trees are wiped so no output of an earlier run survives into this one.
        deleteTree(work);
        deleteTree(gen);
        Path assets = work.resolve("assets"), appRes = work.resolve("app-res");
        // The app's res is copied so the generated values files below land in the copy and never
        // in the source tree.
        copyTree(app.resolve("src/main/res"), appRes);
        Path manifest = app.resolve("src/main/AndroidManifest.xml");
        // App assets go in first; library assets are copied only where no file exists yet, so the
        // app wins over libraries and earlier AARs over later ones.
        copyTree(app.resolve("src/main/assets"), assets);
        List<Path> libRes = new ArrayList<>();
        Map<Path, String> libPackages = new LinkedHashMap<>();
        int i = 0;
        for (String aar : aars) {
            // The running index keeps two AARs with the same file name apart, e.g. aar/0-x.aar and
            // aar/3-x.aar.
            Path dir = work.resolve("aar/" + (i++) + "-" + Paths.get(aar).getFileName());
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    Path target;
                    if (n.startsWith("res/")) target = dir.resolve(n);
                    else if (n.startsWith("assets/")) target = work.resolve(n);
                    else if (n.equals("R.txt")) target = dir.resolve(n);
                    else if (n.equals("AndroidManifest.xml")) {
                        // The package comes from a regex over the manifest text; an AAR without a
                        // match keeps pkg null and later gets no R class.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) pkg = m.group(1);
                        continue;
                    } else continue;
                    if (target.startsWith(assets) && Files.exists(target)) continue;
                    Files.createDirectories(target.getParent());
                    // Copying without REPLACE_EXISTING would throw on an existing file; res and
                    // R.txt go into this AAR's fresh directory and assets are screened just above.
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target); }
                }
            }
            // Library res is patched before it is listed for aapt.
            if (Files.isDirectory(dir.resolve("res"))) { rewrite(dir.resolve("res")); libRes.add(dir.resolve("res")); }
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) libPackages.put(dir.resolve("R.txt"), pkg);
        }

        // The committed R.java keeps its ids: public.xml pins each resource that exists, ids.xml declares every id.
        Path rJava = app.resolve("src/main/java/com/example/englishdictionary/R.java");
        // Keys look like "string/app_name" mapped to the hex id, in file order.
        Map<String, String> committed = committedIds(rJava);
        Set<String> existing = existingResources(appRes);
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        for (Map.Entry<String, String> e : committed.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            // Every committed id is declared, used or not, so aapt creates it and it can be
            // pinned.
            if (tn[0].equals("id")) ids.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            // Other types map the field back to the resource name with its dots; a resource the
            // app no longer defines gives null and is not pinned.
            String name = tn[0].equals("id") ? tn[1] : resourceName(existing, tn[0], tn[1]);
            if (name != null) pub.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(name)
                    .append("\" id=\"").append(e.getValue()).append("\"/>\n");
        }
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/zz_public.xml"), pub.append("</resources>\n"));
        Files.writeString(appRes.resolve("values/zz_ids.xml"), ids.append("</resources>\n"));

        Path out = work.resolve("out");
        Files.createDirectories(out);
        Files.createDirectories(gen);
        Files.createDirectories(assets);
        // With several -S directories aapt lets the leftmost match win, so the app's res comes
        // first; -m creates package directories under -J, --auto-add-overlay accepts resources
        // that only overlays define, and R.txt and resources.ap_ are written to the work
        // directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", out.toString(),
                "-A", assets.toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString(), "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // aapt's output shows in the build log, and any nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Every app resource must get the id the committed R.java gives it.
        Map<String, String> symbols = new HashMap<>();
        Map<String, String> lines = new HashMap<>();
        // R.txt lines read "int string name 0x7f..." or "int[] styleable Name { 0x..., ... }"; the
        // limit of four keeps the whole array in the last field.
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            symbols.put(f[1] + "/" + f[2], f[3]);
            lines.put(f[1] + "/" + f[2], l);
        }
        List<String> wrong = new ArrayList<>();
        // Committed entries aapt did not emit are ignored; only an id that came out different
        // fails.
        for (Map.Entry<String, String> e : committed.entrySet()) {
            String got = symbols.get(e.getKey());
            if (got != null && !got.equals(e.getValue())) wrong.add(e.getKey() + " " + got + " != " + e.getValue());
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("ids differ from R.java: " + wrong);

        // The libraries' R classes, from their R.txt with the final ids.
        Map<String, Map<String, List<String>>> classes = new TreeMap<>();
        // Library R.txt files give only the names; each value is replaced by aapt's final one.
        for (Map.Entry<Path, String> e : libPackages.entrySet()) {
            if (e.getValue().equals(APP_PACKAGE)) continue;
            Map<String, List<String>> types = classes.computeIfAbsent(e.getValue(), k -> new TreeMap<>());
            for (String l : Files.readAllLines(e.getKey())) {
                String[] f = l.split(" ", 4);
                // The dropped android:lStar attribute's index aliases the library's own lStar (core >= 1.7).
                String key = f.length < 4 ? "" : lines.containsKey(f[1] + "/" + f[2]) ? f[1] + "/" + f[2]
                        : f[1] + "/" + f[2].replace("_android_lStar", "_lStar");
                // Symbols aapt did not produce, such as ones from dropped resources, are left out.
                if (!lines.containsKey(key)) continue;
                String[] fin = lines.get(key).split(" ", 4);
                // The type and value come from aapt's line while the name stays the library's, so
                // "{ 0x1, 0x2 }" becomes "new int[] { 0x1, 0x2 }" under Foo_android_lStar.
                String field = "    public static " + fin[0] + " " + f[2] + " = " + fin[3].replace("{", "new int[] {") + ";";
                List<String> fields = types.computeIfAbsent(f[1], k -> new ArrayList<>());
                // Several AARs can share a package and list the same symbols, so duplicate fields
                // are dropped.
                if (!fields.contains(field)) fields.add(field);
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> c : classes.entrySet()) {
            StringBuilder src = new StringBuilder("package " + c.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : c.getValue().entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(String.join("\n", t.getValue())).append("\n  }\n");
            Path f = gen.resolve(c.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.append("}\n"));
        }

        // Robolectric looks for this properties file on the test classpath to find the resource
        // package, the manifest and the custom package.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_merged_manifest=" + app.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** type/field -> 0x7f... from the committed R.java. */
    static Map<String, String> committedIds(Path rJava) throws IOException {
        // Fields are filed under the most recent inner class seen; int[] fields do not match the
        // pattern, and only lowercase hex ending in a semicolon is read.
        Map<String, String> ids = new LinkedHashMap<>();
        String type = null;
        for (String l : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(l);
            if (c.find()) type = c.group(1);
            Matcher f = Pattern.compile("static final int (\\w+) = (0x[0-9a-f]+);").matcher(l);
            if (f.find()) ids.put(type + "/" + f.group(1), f.group(2));
        }
        return ids;
    }

    /** type/name of each resource the app's res defines. */
    static Set<String> existingResources(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        // A missing res directory yields an empty set.
        if (!Files.isDirectory(res)) return names;
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|bool|integer|array|plurals|item)\\b([^>]*)>");
        Pattern attr = Pattern.compile("(name|type)=\"([^\"]+)\"");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Qualifiers are stripped, so values-night counts as values and drawable-v24 as
                // drawable.
                String dir = f.getParent().getFileName().toString().split("-")[0];
                if (!dir.equals("values")) {
                    // File resources are named from the file name cut at its first dot, e.g.
                    // layout/main.xml gives "layout/main".
                    names.add(dir + "/" + f.getFileName().toString().replaceFirst("\\..*$", ""));
                    continue;
                }
                // The regex runs over raw text, so elements inside XML comments count too; attr
                // and declare-styleable are not among the tags and never enter the set.
                Matcher m = value.matcher(Files.readString(f));
                while (m.find()) {
                    Map<String, String> a = new HashMap<>();
                    Matcher am = attr.matcher(m.group(2));
                    while (am.find()) a.put(am.group(1), am.group(2));
                    if (!a.containsKey("name")) continue;
                    // Both array tags and array map to "array", item uses its type attribute and
                    // is dropped without one, and other tags use their own name, e.g. style
                    // Theme.X gives "style/Theme.X".
                    String t = m.group(1).endsWith("array") ? "array" : m.group(1).equals("item") ? a.get("type") : m.group(1);
                    if (t != null) names.add(t + "/" + a.get("name"));
                }
            }
        }
        return names;
    }

    /** The resource name behind an R field (Theme_EnglishDictionary -> Theme.EnglishDictionary), if it exists. */
    static String resourceName(Set<String> existing, String type, String field) {
        // Linear scan returning the first name whose dots-to-underscores form equals the field, or
        // null.
        for (String e : existing) {
            if (!e.startsWith(type + "/")) continue;
            String name = e.substring(type.length() + 1);
            if (name.replace('.', '_').equals(field)) return name;
        }
        return null;
    }

    /** Library resources that aapt v1 (API 29 framework) rejects, rewritten or dropped. */
    static void rewrite(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // Matches a version qualifier ending a segment: values-night-v31 is deleted, drawable-v24
        // is kept.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        // All macros are collected before any file is rewritten, since a reference may sit in any
        // file and the definitions are removed in the second pass.
        for (Path d : dirs) {
            Matcher v = version.matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(d); continue; }
            if (!d.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(d)) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path d : list(res)) {
            boolean values = d.getFileName().toString().startsWith("values");
            for (Path f : list(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f), t = s;
                if (values) {
                    // Macro definitions go, id tags become id items, the android:lStar declaration
                    // is removed, and percent dimens become fraction items.
                    t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "")
                            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                            .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    // android: attributes are redeclared without their format, in either attribute
                    // order.
                    t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                } else {
                    // Outside values, id references become declarations so aapt creates ids no
                    // values file defines.
                    t = t.replaceAll("\"@id/", "\"@+id/");
                }
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                m.appendTail(sb);
                t = sb.toString();
                // Files are written only when something changed.
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    static List<Path> list(Path d) throws IOException {
        // A non-directory yields an empty list, so stray files in res are passed over.
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) { return s.collect(Collectors.toList()); }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // The target is created even when the source is missing, so aapt always gets an existing
        // directory.
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents, which a directory delete
            // requires.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
