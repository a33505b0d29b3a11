#!/bin/bash
# DB2 stand-in: a private PostgreSQL 15 cluster on loopback holding the database "front" with
# src/main/resources/sql/front-schema.sql loaded. The application reaches it through
# com.talrelin.stubs.db2.Db2Driver at jdbc:db2://127.0.0.1:<port>/front, user postgres.
# usage: db2-standin.sh start|stop|status
# env: FRONT_PGDATA (data directory, default /tmp/front-pg), FRONT_PGPORT (port, default 55432)
set -e
PGDATA=${FRONT_PGDATA:-/tmp/front-pg}
PORT=${FRONT_PGPORT:-55432}
PGBIN=/usr/lib/postgresql/15/bin
[ -x $PGBIN/pg_ctl ] || PGBIN=$(dirname "$(command -v pg_ctl)")
SCHEMA=$(cd "$(dirname "$0")/.." && pwd)/src/main/resources/sql/front-schema.sql
URL="jdbc:db2://127.0.0.1:$PORT/front"

# the cluster belongs to the postgres user (initdb refuses root)
as_pg() {
	if [ "$(id -un)" = postgres ]; then "$@"; else runuser -u postgres -- "$@"; fi
}

running() {
	[ -f "$PGDATA/PG_VERSION" ] && as_pg $PGBIN/pg_ctl -D "$PGDATA" status >/dev/null 2>&1
}

sql() {
	PGOPTIONS="-c client_min_messages=warning" $PGBIN/psql -h 127.0.0.1 -p $PORT -U postgres -v ON_ERROR_STOP=1 -q "$@"
}

case "$1" in
start)
	if [ ! -f "$PGDATA/PG_VERSION" ]; then
		mkdir -p "$PGDATA"
		[ "$(id -un)" = postgres ] || chown postgres "$PGDATA"
		chmod 700 "$PGDATA"
		as_pg $PGBIN/initdb -D "$PGDATA" -U postgres --auth=trust -E UTF8 --locale=C >/dev/null
	fi
	if ! running; then
		as_pg $PGBIN/pg_ctl -D "$PGDATA" -l "$PGDATA/server.log" -w \
			-o "-p $PORT -c listen_addresses=127.0.0.1 -c unix_socket_directories=''" start >/dev/null
	fi
	if [ -z "$(sql -d postgres -tAc "select 1 from pg_database where datname = 'front'")" ]; then
		sql -d postgres -c "create database front"
	fi
	sql -d front -f "$SCHEMA"
	echo "$URL user postgres"
	;;
stop)
	if running; then
		as_pg $PGBIN/pg_ctl -D "$PGDATA" -m fast -w stop >/dev/null
	fi
	echo "stopped"
	;;
status)
	if running; then
		echo "running: $URL user postgres"
	else
		echo "not running"
		exit 3
	fi
	;;
*)
	echo "usage: $0 start|stop|status" >&2
	exit 2
	;;
esac
