// The whole-tree gap list (mvn -Pgaps): compiles every Kotlin and Java file of src/main/java and stubs/,
// joined or not, with the build's class path, and prints every compile error grouped by file, then the total.
// Run by exec-maven-plugin as: java -cp CLASSPATH GapList.java BASEDIR
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.tools.*;
import org.jetbrains.kotlin.cli.jvm.K2JVMCompiler;

/**
 * Collects compile errors from a two-stage build and prints them, sorted by path relative to the
 * base directory. First kotlinc runs repeatedly over the Kotlin sources, with the Java sources
 * given alongside, and each round drops the Kotlin files that reported errors. Then javac compiles
 * the Java files against the Kotlin output. Both stages share one temporary output tree and feed
 * one error map through add.
 */
public class GapList {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        List<Path> roots = List.of(base.resolve("src/main/java"), base.resolve("stubs"), base.resolve("target/generated-sources/r"));
        String classpath = System.getProperty("java.class.path");
        Path out = Files.createTempDirectory("gaps");
        // Deletes in reverse path order so each file goes before its directory; any delete that
        // fails is ignored.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try (Stream<Path> s = Files.walk(out)) {
                s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException e) {
                // the directory is left behind if it cannot be walked
            }
        }));
        // A TreeMap, so files print in path order.
        Map<String, List<String>> errors = new TreeMap<>();

        // Kotlin first; a Kotlin file with errors is set aside and the rest compiled again, so that
        // javac sees the Kotlin classes that do compile.
        List<Path> sources = new ArrayList<>();
        // Roots that do not exist are skipped.
        for (Path r : roots) if (Files.isDirectory(r)) try (Stream<Path> s = Files.walk(r)) {
            s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).forEach(sources::add);
        }
        Set<Path> kotlin = sources.stream().filter(f -> f.toString().endsWith(".kt")).collect(Collectors.toCollection(TreeSet::new));
        while (!kotlin.isEmpty()) {
            List<String> kotlinArgs = new ArrayList<>(List.of("-classpath", classpath, "-d", out.resolve("kotlin").toString(),
                    "-jvm-target", "17", "-nowarn", "-no-stdlib", "-no-reflect"));
            // Java sources are passed so Kotlin code can refer to Java declarations; kotlinc
            // analyses them but does not emit their classes.
            for (Path f : sources) if (kotlin.contains(f) || f.toString().endsWith(".java")) kotlinArgs.add(f.toString());
            Path argFile = out.resolve("kotlin-args");
            Files.write(argFile, kotlinArgs);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            new K2JVMCompiler().exec(new PrintStream(buf, true), "@" + argFile);
            // A line such as "src/main/java/a/B.kt:12:5: error: unresolved reference" yields file
            // src/main/java/a/B.kt and message "12: unresolved reference"; the column is dropped.
            Matcher m = Pattern.compile("(?m)^(\\S+?\\.kt):(\\d+):\\d+: error: (.*)$").matcher(buf.toString());
            Set<Path> bad = new HashSet<>();
            while (m.find()) {
                Path file = base.resolve(m.group(1)).normalize();
                add(errors, base, file, m.group(2) + ": " + m.group(3));
                bad.add(file);
            }
            // Stops when a round has no errors, or when none of the failing files was still in the
            // set, which would otherwise repeat the same round forever.
            if (bad.isEmpty() || !kotlin.removeAll(bad)) break;
        }

        List<File> javaFiles = new ArrayList<>();
        for (Path r : roots) if (Files.isDirectory(r)) try (Stream<Path> s = Files.walk(r)) {
            s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javaFiles.add(f.toFile()));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diags = new DiagnosticCollector<>();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(diags, null, null)) {
            Files.createDirectories(out.resolve("java"));
            // The Kotlin output comes before the build class path, and -Xmaxerrs lifts javac's
            // default cap so every error is reported.
            List<String> opts = List.of("-classpath", out.resolve("kotlin") + File.pathSeparator + classpath,
                    "-d", out.resolve("java").toString(), "-proc:none", "-nowarn", "-Xlint:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8");
            // The task's result is ignored; errors are read from the collector.
            javac.getTask(null, fm, diags, opts, null, fm.getJavaFileObjectsFromFiles(javaFiles)).call();
        }
        for (Diagnostic<? extends JavaFileObject> d : diags.getDiagnostics()) {
            // Diagnostics with no source file have nowhere to be grouped.
            if (d.getKind() != Diagnostic.Kind.ERROR || d.getSource() == null) continue;
            // Newlines are flattened so each message prints as one indented line.
            add(errors, base, Paths.get(d.getSource().toUri()), d.getLineNumber() + ": " + d.getMessage(null).replace('\n', ' '));
        }

        int total = 0;
        for (Map.Entry<String, List<String>> e : errors.entrySet()) {
            System.out.println(e.getKey() + " (" + e.getValue().size() + ")");
            for (String line : e.getValue()) System.out.println("    " + line);
            total += e.getValue().size();
        }
        System.out.println("files with errors: " + errors.size());
        System.out.println("compile errors: " + total);
    }

    static void add(Map<String, List<String>> errors, Path base, Path file, String message) {
        // Kotlin and javac paths end up under the same key form, relative to the base directory.
        String name = base.relativize(file.toAbsolutePath()).toString();
        errors.computeIfAbsent(name, k -> new ArrayList<>()).add(message);
    }
}
