#!/usr/bin/env bash
# Stand-in for the database that the monitoring server bundles: installs MariaDB from Debian's
# packages if missing, starts it, and creates the database and its user named in settings.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
setting() { sed -n "s/^$1=//p" settings.properties; }
name=$(setting db.name); user=$(setting db.user); pass=$(setting db.password)
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
start() {
  service mariadb start >/dev/null 2>&1 || (mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld \
    && nohup mysqld_safe >/dev/null 2>&1 &)
  for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
}
mariadb-admin ping >/dev/null 2>&1 || start
# The server's own database finds a table in any case: keep table names case-insensitively. A database
# made under the other setting is dropped first (the launcher applies the schema again).
if [ "$(mariadb -N -e 'SELECT @@lower_case_table_names')" != 1 ]; then
  mariadb -e "DROP DATABASE IF EXISTS \`$name\`"
  printf '[mysqld]\nlower_case_table_names=1\n' > /etc/mysql/mariadb.conf.d/60-webclient.cnf
  mariadb-admin shutdown
  for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 || break; sleep 1; done
  start
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS \`$name\`;
  CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$pass';
  CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$pass';
  GRANT ALL ON \`$name\`.* TO '$user'@'localhost';
  GRANT ALL ON \`$name\`.* TO '$user'@'127.0.0.1';"
echo "MariaDB is up with database $name"
