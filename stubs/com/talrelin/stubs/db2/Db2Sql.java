/*
 * DB2 stand-in: rewrites the DB2-only SQL that the front sends into PostgreSQL's, for Db2Driver.
 *   xmlquery('$V/p' passing C as "V")             -> coalesce((xpath('/p', C))[1]::text, '')
 *   xmlexists('$V/p' passing C as "V", e as "W")  -> xmlexists('/p' PASSING C), each $W in the path
 *                                                    replaced by the value bound to the ? in e
 *   xmltable('$V/p' passing C as "V" columns ...) -> xmltable('/p' PASSING C COLUMNS ...)
 *   HOUR(x)                                       -> cast(extract(hour from x) as integer)
 *   with ur                                       -> dropped
 *   "NAME" (upper case)                           -> "name", the name as PostgreSQL folds it
 * An xmlquery standing alone in a select list gets the name xmlqueryN.
 */
package com.talrelin.stubs.db2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DB2 SQL 到 PostgreSQL SQL 的改写（DB2 替身）
 */
class Db2Sql {

	private static final Pattern PATH = Pattern.compile("(?s)\\s*\\$(\\w+)(.*)");

	private static final Pattern BINDING = Pattern.compile("(?is)(.*)\\s+as\\s+\"?(\\w+)\"?\\s*");

	private static final Pattern COLUMNS = Pattern.compile("(?i)columns");

	/** 1-based positions of the ? that only carry XQuery variable values */
	final Set<Integer> consumed = new TreeSet<Integer>();

	private final Map<Integer, Object> values;

	private int params;

	private int columns;

	/** values: the bound values of the consumed parameters by position, null while preparing */
	Db2Sql(Map<Integer, Object> values) {
		this.values = values;
	}

	String rewrite(String sql) {
		params = 0;
		columns = 0;
		consumed.clear();
		return scan(sql);
	}

	private String scan(String s) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			if (c == '\'') {
				int e = skipQuoted(s, i);
				out.append(s, i, e);
				i = e;
			} else if (c == '"') {
				// DB2 folds names to upper case, PostgreSQL to lower: "PASSWORD" is the column password
				int e = skipQuoted(s, i);
				String name = s.substring(i, e);
				out.append(name.equals(name.toUpperCase(Locale.ROOT)) ? name.toLowerCase(Locale.ROOT) : name);
				i = e;
			} else if (c == '?') {
				params++;
				out.append(c);
				i++;
			} else if (Character.isLetterOrDigit(c) || c == '_') {
				int e = i;
				while (e < s.length() && (Character.isLetterOrDigit(s.charAt(e)) || s.charAt(e) == '_')) {
					e++;
				}
				String word = s.substring(i, e).toLowerCase(Locale.ROOT);
				int p = skipSpace(s, e);
				if (p < s.length() && s.charAt(p) == '(' && (word.equals("xmlquery") || word.equals("xmlexists")
						|| word.equals("xmltable") || word.equals("hour"))) {
					int close = matching(s, p);
					boolean item = word.equals("xmlquery") && selectItem(out, s, close + 1);
					out.append(function(word, s.substring(p + 1, close)));
					if (item) {
						// PostgreSQL would label each such column "coalesce"; Hibernate needs distinct labels
						out.append(" as xmlquery").append(++columns);
					}
					i = close + 1;
				} else if (word.equals("with") && s.regionMatches(true, p, "ur", 0, 2)
						&& (p + 2 == s.length() || !Character.isLetterOrDigit(s.charAt(p + 2)) && s.charAt(p + 2) != '_')) {
					while (out.length() > 0 && Character.isWhitespace(out.charAt(out.length() - 1))) {
						out.setLength(out.length() - 1);
					}
					i = p + 2;
				} else {
					out.append(s, i, e);
					i = e;
				}
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	/** Whether the expression ending before s[after] stands alone in a select list. */
	private static boolean selectItem(StringBuilder out, String s, int after) {
		String before = out.toString().trim().toLowerCase(Locale.ROOT);
		String next = s.substring(after).trim().toLowerCase(Locale.ROOT);
		return (before.endsWith(",") || before.endsWith("select") || before.endsWith("distinct"))
				&& (next.isEmpty() || next.startsWith(",") || next.matches("(?s)from\\b.*"));
	}

	private String function(String name, String args) {
		if (name.equals("hour")) {
			return "cast(extract(hour from " + scan(args) + ") as integer)";
		}
		int p = skipSpace(args, 0);
		if (p == args.length() || args.charAt(p) != '\'') {
			throw new IllegalArgumentException("no query literal in " + name + "(" + args + ")");
		}
		int e = skipQuoted(args, p);
		String query = args.substring(p + 1, e - 1).replace("''", "'");
		String rest = args.substring(skipSpace(args, e));
		if (!rest.regionMatches(true, 0, "passing", 0, 7)) {
			throw new IllegalArgumentException("no passing clause in " + name + "(" + args + ")");
		}
		rest = rest.substring(7);
		String columnsClause = null;
		if (name.equals("xmltable")) {
			int c = topLevel(rest, COLUMNS);
			columnsClause = rest.substring(c + 7);
			rest = rest.substring(0, c);
		}
		Matcher m = PATH.matcher(query);
		if (!m.matches()) {
			throw new IllegalArgumentException("query does not start with a variable: " + query);
		}
		String path = m.group(2);
		String context = null;
		for (String item : split(rest)) {
			Matcher b = BINDING.matcher(item);
			if (!b.matches()) {
				throw new IllegalArgumentException("passing item without a name: " + item);
			}
			int before = params;
			String expr = scan(b.group(1)).trim();
			if (b.group(2).equalsIgnoreCase(m.group(1))) {
				context = expr;
			} else if (params == before + 1) {
				consumed.add(params);
				String value = values == null ? "" : xpathLiteral(values.get(params));
				path = path.replaceAll("\\$" + b.group(2) + "(?![\\w.-])", Matcher.quoteReplacement(value));
			}
		}
		if (context == null) {
			throw new IllegalArgumentException("nothing passed as $" + m.group(1));
		}
		String literal = "'" + path.replace("'", "''") + "'";
		if (name.equals("xmlquery")) {
			return "coalesce((xpath(" + literal + ", " + context + "))[1]::text, '')";
		}
		if (name.equals("xmlexists")) {
			return "xmlexists(" + literal + " PASSING " + context + ")";
		}
		return "xmltable(" + literal + " PASSING " + context + " COLUMNS" + scan(columnsClause) + ")";
	}

	/** The value as an XPath 1.0 string literal; null is the empty node-set. */
	private static String xpathLiteral(Object value) {
		if (value == null) {
			return "/..";
		}
		String s = value.toString();
		if (s.indexOf('"') < 0) {
			return "\"" + s + "\"";
		}
		if (s.indexOf('\'') < 0) {
			return "'" + s + "'";
		}
		return "concat(\"" + s.replace("\"", "\", '\"', \"") + "\")";
	}

	private static int skipSpace(String s, int i) {
		while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
			i++;
		}
		return i;
	}

	/** Index after the quoted literal or identifier starting at i ('' and "" stay inside). */
	private static int skipQuoted(String s, int i) {
		char q = s.charAt(i);
		int e = i + 1;
		while (e < s.length()) {
			if (s.charAt(e) == q) {
				if (e + 1 < s.length() && s.charAt(e + 1) == q) {
					e += 2;
					continue;
				}
				return e + 1;
			}
			e++;
		}
		throw new IllegalArgumentException("unterminated " + q + " in " + s);
	}

	/** Index of the parenthesis closing the one at i. */
	private static int matching(String s, int i) {
		int depth = 0;
		for (int e = i; e < s.length(); e++) {
			char c = s.charAt(e);
			if (c == '\'' || c == '"') {
				e = skipQuoted(s, e) - 1;
			} else if (c == '(') {
				depth++;
			} else if (c == ')' && --depth == 0) {
				return e;
			}
		}
		throw new IllegalArgumentException("unbalanced parenthesis in " + s);
	}

	/** Index of the first word matching w outside parentheses and quotes. */
	private static int topLevel(String s, Pattern w) {
		int depth = 0;
		for (int e = 0; e < s.length(); e++) {
			char c = s.charAt(e);
			if (c == '\'' || c == '"') {
				e = skipQuoted(s, e) - 1;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (depth == 0 && (e == 0 || !Character.isLetterOrDigit(s.charAt(e - 1)) && s.charAt(e - 1) != '_')) {
				Matcher m = w.matcher(s).region(e, s.length());
				if (m.lookingAt() && (m.end() == s.length() || !Character.isLetterOrDigit(s.charAt(m.end())))) {
					return e;
				}
			}
		}
		throw new IllegalArgumentException("no " + w + " in " + s);
	}

	/** The comma-separated items of s, split outside parentheses and quotes. */
	private static List<String> split(String s) {
		List<String> items = new ArrayList<String>();
		int depth = 0;
		int start = 0;
		for (int e = 0; e < s.length(); e++) {
			char c = s.charAt(e);
			if (c == '\'' || c == '"') {
				e = skipQuoted(s, e) - 1;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				items.add(s.substring(start, e));
				start = e + 1;
			}
		}
		items.add(s.substring(start));
		return items;
	}
}
