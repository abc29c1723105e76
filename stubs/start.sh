#!/usr/bin/env bash
# Stand-in for the monitoring server's start: the database, the build, then the launcher that serves
# the web client, with the home folder as working directory.
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/mariadb.sh
mvn -q -DskipTests package
cd "$(sed -n 's/^home=//p' settings.properties)"
exec java -cp "$OLDPWD/target/classes:$(cat "$OLDPWD/target/classpath.txt")" host.Launcher
