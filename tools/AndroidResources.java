// The Android part of the Maven build, run at generate-sources (java AndroidResources.java BASEDIR PACKAGE):
// unpacks the AAR libraries that maven-dependency-plugin listed in target/aars.txt (and aars-test.txt),
// puts their classes on the class path (target/classes, test-only ones in target/test-classes),
// merges the manifests, compiles the resources with Debian's aapt into target/android/resources.ap_
// and writes the app's R class and each library's R class into target/generated-sources/r.
// It also empties target/joined-src, which the next step fills with the joined set.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * base, target, work and appPackage are set only by main and then read by the helpers, so
     * every helper assumes main has already filled them in.
     */
    static Path base, target, work;
    static String appPackage;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        appPackage = args[1];
        target = base.resolve("target");
        work = target.resolve("android");
        // list yields an empty list when the file is missing or blank, so a build without AARs
        // still runs aapt for the app alone.
        List<Path> aars = list(target.resolve("aars.txt"));
        List<Path> testAars = new ArrayList<>(list(target.resolve("aars-test.txt")));
        // An AAR on both lists stays only on the main list, so it is unpacked once, into
        // target/classes, and never also into test-classes.
        testAars.removeAll(aars);
        deleteTree(target.resolve("joined-src")); // maven-resources-plugin copies the joined set anew after this step

        String stamp = signature(aars, testAars);
        Path stampFile = work.resolve("stamp");
        Path rDir = target.resolve("generated-sources/r");
        // Work is skipped only when the stamp matches exactly and the R directory exists, so
        // deleting target/generated-sources/r alone forces a full rerun.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(rDir)) {
            System.out.println("Android resources up to date");
            return;
        }
        // Clearing the work and R directories first removes unpacked AARs and R classes of
        // libraries that are no longer listed.
        deleteTree(work);
        deleteTree(rDir);
        Files.createDirectories(rDir);

        List<Lib> libs = new ArrayList<>();
        // Only main libraries become Lib entries for manifests, resources and R classes; the Lib
        // returned for a test AAR is dropped, so it adds classes only.
        for (Path aar : aars) libs.add(unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));

        Path manifest = mergeManifests(libs);
        // -m makes aapt create package directories under the -J directory, --auto-add-overlay
        // accepts resources that exist only in later -S directories, and --output-text-symbols
        // writes the R.txt that writeLibraryR reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(),
                "-F", work.resolve("resources.ap_").toString(), "--output-text-symbols", work.toString()));
        Path appRes = base.resolve("src/main/res");
        // aapt gives the first -S directory precedence, so the app's resources override the
        // libraries', and libraries override each other in aars.txt order.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt aborts before the stamp is written, and the work directory was already
        // cleared, so the next run starts over.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        writeLibraryR(libs, work.resolve("R.txt"), rDir);
        // The stamp is written last, so it exists only after every step has succeeded.
        Files.writeString(stampFile, stamp);
    }

    /**
     * name is the AAR file name without .aar, pkg is the package attribute of its manifest or null
     * without one, dir is the unpacked folder, and res is the adapted res folder or null.
     */
    record Lib(String name, String pkg, Path dir, Path res) {}

    static List<Path> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        // The file holds paths joined by the platform path separator; for example "a.aar:b.aar" on
        // Unix gives two paths.
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Builds a string from the AAR paths plus path, size and modification time of every regular
     * file under the app's res, assets, manifest and this script; any change to these gives a
     * different string.
     */
    static String signature(List<Path> aars, List<Path> testAars) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path a : aars) sb.append(a).append('\n');
        // The "test " prefix makes moving an AAR between the two lists change the stamp.
        for (Path a : testAars) sb.append("test ").append(a).append('\n');
        for (String dir : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "tools/AndroidResources.java")) {
            Path d = base.resolve(dir);
            if (!Files.exists(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                // Sorting keeps the string independent of the order in which the file walk returns
                // files.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    /** Unpacks an AAR, copies its classes into classesDir and adapts a copy of its resources for old aapt. */
    static Lib unpack(Path aar, Path classesDir) throws Exception {
        // For example "core-1.0.aar" becomes "core-1.0"; the anchor strips only a trailing .aar.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve("aar").resolve(name);
        unzip(aar, dir, null);
        Path classes = dir.resolve("classes.jar");
        // Keeps class files and every entry outside META-INF, so Java resources in the jar come
        // along while its manifest and signature files do not.
        if (Files.exists(classes)) unzip(classes, classesDir, n -> n.endsWith(".class") || !n.startsWith("META-INF"));
        Path libsDir = dir.resolve("libs");
        if (Files.isDirectory(libsDir)) try (Stream<Path> s = Files.list(libsDir)) {
            for (Path jar : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList()))
                unzip(jar, classesDir, n -> n.endsWith(".class"));
        }
        String pkg = null;
        Path m = dir.resolve("AndroidManifest.xml");
        if (Files.exists(m)) pkg = parse(m).getDocumentElement().getAttribute("package");
        Path res = dir.resolve("res");
        // A res folder without any regular file counts as absent, so aapt gets no -S for it.
        if (!Files.isDirectory(res) || isEmpty(res)) res = null;
        else adaptResources(res, name);
        return new Lib(name, pkg, dir, res);
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave dest, such as "../x", are skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a later archive overwrite a same-named file from an
                // earlier one, so unpacking order decides which copy remains.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ID_REF = Pattern.compile("@(?:\\+)?id/([A-Za-z0-9_.]+)");
    /**
     * DOTALL with a lazy body lets a match span lines and end at the first closing </aapt:attr>.
     */
    static final Pattern AAPT_ATTR = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>(.*?)</aapt:attr>", Pattern.DOTALL);

    /** Rewrites what old aapt rejects in library resources, keeping the meaning. */
    static void adaptResources(Path res, String lib) throws Exception {
        // A TreeSet keeps the ids sorted, so zz_all_ids.xml comes out the same on every run.
        Set<String> ids = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        int inline = 0;
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String orig = text;
            String folder = f.getParent().getFileName().toString();
            Matcher idRefs = ID_REF.matcher(text);
            while (idRefs.find()) if (!idRefs.group(1).contains(".")) ids.add(idRefs.group(1));
            if (folder.startsWith("values")) {
                Matcher idTags = ID_TAG.matcher(text);
                while (idTags.find()) ids.add(idTags.group(1));
                // <id name="x"/> becomes <item type="id" name="x"/>, which declares the same id.
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // For example <dimen name="w">50%</dimen> becomes an item of type dimen with
                // format fraction and value 50%.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                text = fixStyleables(text);
                text = expandMacros(text);
            }
            // inline <aapt:attr> → a file of its own
            Matcher a;
            // The matcher is rebuilt each round because text changes; the loop ends once no
            // <aapt:attr> is left in the file.
            while ((a = AAPT_ATTR.matcher(text)).find()) {
                String inner = a.group(2).trim();
                // inline counts across all files of the library, so names never repeat; the first
                // extraction for "core-1.0" is aapt_core_1_0_0, and upper-case letters also become
                // underscores.
                String innerName = "aapt_" + lib.replaceAll("[^a-z0-9]", "_") + "_" + (inline++);
                Path out = res.resolve("drawable").resolve(innerName + ".xml");
                if (inner.matches("(?s)<(objectAnimator|set|animator|propertyValuesHolder)\\b.*")) out = res.resolve("animator").resolve(innerName + ".xml");
                else if (inner.matches("(?s)<(selector|gradient)\\b.*") && folder.startsWith("color")) out = res.resolve("color").resolve(innerName + ".xml");
                // This check comes after the others and overrides them, so any gradient goes to
                // color even when the file is not in a color folder; everything else not matched
                // above stays in drawable.
                if (inner.startsWith("<gradient")) out = res.resolve("color").resolve(innerName + ".xml");
                Files.createDirectories(out.getParent());
                // The extracted fragment loses the namespace declaration of its old document, so
                // one for android is added to its first tag.
                Files.writeString(out, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + inner.replaceFirst("<([A-Za-z]+)", "<$1 xmlns:android=\"http://schemas.android.com/apk/res/android\""));
                String type = out.getParent().getFileName().toString();
                String attr = a.group(1);
                // insert the attribute on the enclosing element (the one just before the <aapt:attr>)
                String before = text.substring(0, a.start());
                // The last '>' before the <aapt:attr> ends the enclosing start tag, so <vector
                // ...><aapt:attr name="android:fillColor"> becomes <vector ...
                // android:fillColor="@color/aapt_core_1_0_0">.
                int close = before.lastIndexOf('>');
                String head = before.substring(0, close) + " " + attr + "=\"@" + type + "/" + innerName + "\"" + before.substring(close);
                text = head + text.substring(a.end());
            }
            // Only changed files are rewritten, so untouched files keep their contents and
            // timestamps.
            if (!text.equals(orig)) Files.writeString(f, text, StandardCharsets.UTF_8);
        }
        if (!ids.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            // The file sits in res/values, so aapt compiles it together with the library's other
            // values.
            Files.writeString(values.resolve("zz_all_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    /**
     * Within each declare-styleable, a repeated attr name is dropped, keeping the first, and attrs
     * named android:... lose their format attribute; two <attr name="x"/> lines become one.
     */
    static String fixStyleables(String text) {
        Matcher m = Pattern.compile("(?s)<declare-styleable\\b[^>]*>(.*?)</declare-styleable>").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher attr = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            StringBuilder nb = new StringBuilder();
            while (attr.find()) {
                String an = attr.group(1), whole = attr.group();
                if (!seen.add(an)) { attr.appendReplacement(nb, ""); continue; }
                if (an.startsWith("android:")) whole = whole.replaceAll("\\s+format=\"[^\"]*\"", "");
                attr.appendReplacement(nb, Matcher.quoteReplacement(whole));
            }
            attr.appendTail(nb);
            // The rebuilt body replaces the old body inside the whole matched element, so the
            // declare-styleable tag and its attributes stay as they were.
            m.appendReplacement(out, Matcher.quoteReplacement(m.group().replace(body, nb.toString())));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String expandMacros(String text) {
        Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>").matcher(text);
        Map<String, String> macros = new HashMap<>();
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        // Files without macros are returned unchanged.
        if (macros.isEmpty()) return text;
        text = m.replaceAll("");
        // The lookahead keeps @macro/m from also matching inside @macro/mx.
        for (Map.Entry<String, String> e : macros.entrySet()) text = text.replaceAll(Pattern.quote("@macro/" + e.getKey()) + "(?![A-Za-z0-9_.])", Matcher.quoteReplacement(e.getValue()));
        return text;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f1 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getAttributeNS and getNamespaceURI in mergeManifests
        // and stripTools to see the android and tools attributes.
        f1.setNamespaceAware(true);
        return f1.newDocumentBuilder().parse(f.toFile());
    }

    /** The app's manifest plus the libraries' permissions and components. */
    static Path mergeManifests(List<Lib> libs) throws Exception {
        Document app = parse(base.resolve("src/main/AndroidManifest.xml"));
        Element root = app.getDocumentElement();
        // The first <application> element is where library permissions are inserted before and
        // where library components are appended.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Set<String> names = new HashSet<>();
        // Keys are the tag plus the qualified android:name, such as "activity" plus
        // "com.app.Main"; the app's entries go in first, so a library entry that repeats one is
        // skipped, and among libraries the first one wins.
        collectNames(root, names);
        for (Lib lib : libs) {
            Path m = lib.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element libRoot = parse(m).getDocumentElement();
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                // startsWith also matches variants such as uses-permission-sdk-23; permissions are
                // placed before <application>.
                if (n instanceof Element e && e.getTagName().startsWith("uses-permission") && names.add(e.getTagName() + e.getAttributeNS(ANDROID, "name")))
                    root.insertBefore(importClean(app, e, lib.pkg), application);
            }
            NodeList apps = libRoot.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            for (Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                // Every direct child element of the library's application is copied unless its key
                // is already taken, with relative names qualified by the library's package.
                if (n instanceof Element e && names.add(e.getTagName() + qualify(e.getAttributeNS(ANDROID, "name"), lib.pkg)))
                    application.appendChild(importClean(app, e, lib.pkg));
            }
        }
        Files.createDirectories(work);
        Path out = work.resolve("AndroidManifest.xml");
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter sw = new StringWriter();
        t.transform(new DOMSource(app), new StreamResult(sw));
        // ${applicationId} is replaced after serialization, so it is substituted wherever it
        // appears in the app's or the libraries' entries.
        Files.writeString(out, sw.toString().replace("${applicationId}", appPackage));
        return out;
    }

    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    static void collectNames(Element root, Set<String> names) {
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) {
                names.add(e.getTagName() + qualify(e.getAttributeNS(ANDROID, "name"), appPackage));
                if (e.getTagName().equals("application")) collectNames(e, names);
            }
    }

    /**
     * ".Main" with package "com.lib" gives "com.lib.Main"; names not starting with a dot stay
     * unchanged.
     */
    static String qualify(String name, String pkg) {
        return name.startsWith(".") ? pkg + name : name;
    }

    static Node importClean(Document doc, Element e, String pkg) {
        // A deep import is needed before the node can be inserted into the app's document.
        Element copy = (Element) doc.importNode(e, true);
        stripTools(copy, pkg);
        return copy;
    }

    static void stripTools(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // Walking backwards keeps the remaining indices valid while attributes are removed.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())) e.removeAttributeNode(a);
            else if (ANDROID.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && a.getValue().startsWith(".")) a.setValue(pkg + a.getValue());
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) stripTools(c, pkg);
    }

    /** Each library's R class: the names of its R.txt with the values that aapt gave the app. */
    static void writeLibraryR(List<Lib> libs, Path appR, Path rDir) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(appR)) {
            // An R.txt line such as "int drawable icon 0x7f020000" splits into Java type, resource
            // type, name and value; the limit of 4 keeps an int[] value with spaces in one piece.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        Map<String, TreeMap<String, Set<String>>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            Path txt = lib.dir.resolve("R.txt");
            // Libraries without a package, with the app's own package, or without R.txt get no R
            // class of their own.
            if (lib.pkg == null || lib.pkg.equals(appPackage) || !Files.exists(txt)) continue;
            TreeMap<String, Set<String>> types = byPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(txt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String known = values.get(p[1] + " " + p[2]);
                // Only names that also occur in the app's R.txt are emitted, using the app's line
                // and values; libraries sharing a package end up in one R class.
                if (known != null) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(known);
            }
        }
        for (Map.Entry<String, TreeMap<String, Set<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String line : type.getValue()) {
                    String[] p = line.split(" ", 4);
                    // An int[] value such as "{ 0x1, 0x2 }" has its braces stripped and put back,
                    // giving "{ 0x1, 0x2 }"; int values are written as they are.
                    String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("[{}]", "").trim() + " }" : p[3];
                    sb.append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
                }
                sb.append("  }\n");
            }
            // Package com.lib is written to com/lib/R.java under the R directory.
            Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes files and subfolders before the folders that contain them, so
            // each directory is already empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
