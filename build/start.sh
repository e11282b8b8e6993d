#!/bin/bash
# Starts the app (see README): builds it, then runs the launcher com.valrira.hpcalligraphy.Start in
# its own JVM, which reads the user's actions from standard input (Maven's exec plugin does not
# pass standard input on). Options given to it go to that JVM, e.g. build/start.sh -Dsim.phone=13912345678
# (the SIM's number for one-click login) or -Dsocial.account=NAME (the QQ/WeChat/Weibo account signing in).
set -e
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start-cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false "$@" -cp "target/test-classes:target/classes:$(cat target/start-cp.txt)" com.valrira.hpcalligraphy.Start
