#!/bin/sh
# refresh the generated dependency block of pom.xml (between its BEGIN/END markers) from android-deps.txt
set -e
cd "$(dirname "$0")/.."
mkdir -p target
python3 tools/resolve_android_deps.py android-deps.txt target/deps.xml
python3 - <<'PY'
import re
pom = open("pom.xml").read()
deps = open("target/deps.xml").read()
begin = pom.index("<!-- BEGIN generated")
begin = pom.index("\n", begin) + 1
end = pom.index("    <!-- END generated")
open("pom.xml", "w").write(pom[:begin] + deps + pom[end:])
PY
