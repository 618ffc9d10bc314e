// Runs first in the gmavenplus 'android-prepare' execution (phase generate-sources).
// Copies ${app.src} to target/src-filtered, leaving out every file matched by the exclude file
// ${app.src.excludes} (one pattern a line, relative to ${app.src}; '#' comments; gitignore-like):
//   com/zoho/livechat            a plain path: that file, or everything under that directory
//   com/zoho/**/databinding/**   a glob (java.nio PathMatcher syntax: * within a segment, ** across)
//   !com/zoho/livechat/api/**    '!' = include again; the LAST matching line decides
// Kotlin (sourceDirs) and javac (build.sourceDirectory) both compile target/src-filtered only.
import java.nio.file.*

def prop = { String k -> session.userProperties[k] ?: project.properties[k] }   // -Dapp.src.excludes=... wins
def src = new File(prop('app.src'))
def exFile = prop('app.src.excludes') ? new File(prop('app.src.excludes')) : null
def out = new File(project.build.directory, "src-filtered")
def fs = FileSystems.default
def rules = []     // [negated, matcher]
if (exFile?.exists()) exFile.eachLine { raw ->
    def l = raw.replaceAll(/\s+#.*$/, "").trim()
    if (!l || l.startsWith("#")) return
    boolean neg = l.startsWith("!"); if (neg) l = l.substring(1).trim()
    l = l.replaceAll(/^\/+/, "").replaceAll(/\/+$/, "")
    def m
    if (l ==~ /.*[*?\[{].*/) {
        def pm = fs.getPathMatcher("glob:" + l)
        m = { String rel -> pm.matches(fs.getPath(rel)) }
    } else {
        m = { String rel -> rel == l || rel.startsWith(l + "/") }
    }
    rules << [neg, m]
}
out.deleteDir(); out.mkdirs()
int kept = 0, dropped = 0
def dropList = new File(project.build.directory, "src-excluded.txt"); dropList.text = ""
def keptPaths = [] as Set
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    boolean ex = false
    rules.each { neg, m -> if (m(rel)) ex = !neg }
    if (ex) { dropped++; dropList << rel << "\n"; return }
    def t = new File(out, rel); t.parentFile.mkdirs()
    Files.copy(f.toPath(), t.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
    keptPaths << rel; kept++
}
log.info("filter-sources: ${src} -> ${out}: ${kept} files kept, ${dropped} excluded (${exFile}); list in target/src-excluded.txt")
// the generated androidx.databinding.DataBinderMapperImpl must not point at an excluded class
def mapper = project.properties['databinding.appMapper']
if (mapper && !keptPaths.contains(mapper.replace('.', '/') + ".java") && !keptPaths.contains(mapper.replace('.', '/') + ".kt")) {
    log.info("filter-sources: ${mapper} is excluded, not generating androidx.databinding.DataBinderMapperImpl")
    project.properties.remove('databinding.appMapper')
}
// stubs/: the stand-ins for outside code and servers, a second source root (Kotlin lists it in the pom)
def stubs = new File(project.basedir, "stubs")
if (stubs.exists()) project.addCompileSourceRoot(stubs.path)
