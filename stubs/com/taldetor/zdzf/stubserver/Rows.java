package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Filter, sort and page a table's rows by what the app sends. A filter whose value the app left
 * empty keeps every row, as a list screen without that condition expects.
 */
public final class Rows {

    private final List<JsonObject> rows;

    private Rows(List<JsonObject> rows) {
        this.rows = rows;
    }

    public static Rows of(List<JsonObject> rows) {
        return new Rows(new ArrayList<>(rows));
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    /** Rows whose field equals the value (kept all when the value is empty). */
    public Rows eq(String field, String value) {
        if (blank(value)) {
            return this;
        }
        return where(o -> value.equals(Json.s(o, field)));
    }

    /** Rows whose field is one of the values (kept all when there are none). */
    public Rows in(String field, Collection<String> values) {
        if (values == null || values.isEmpty()) {
            return this;
        }
        return where(o -> values.contains(Json.s(o, field)));
    }

    /** Rows whose numeric field lies in [min, max]; an empty bound is open. */
    public Rows range(String field, String min, String max) {
        Rows r = this;
        if (!blank(min)) {
            double lo = Double.parseDouble(min);
            r = r.where(o -> Json.num(o, field) >= lo);
        }
        if (!blank(max)) {
            double hi = Double.parseDouble(max);
            r = r.where(o -> Json.num(o, field) <= hi);
        }
        return r;
    }

    /** Rows where any of the fields contains the keyword (kept all when the keyword is empty). */
    public Rows like(String keyword, String... fields) {
        if (blank(keyword)) {
            return this;
        }
        return where(o -> {
            for (String f : fields) {
                if (Json.s(o, f).contains(keyword)) {
                    return true;
                }
            }
            return false;
        });
    }

    public Rows where(Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows) {
            if (p.test(o)) {
                l.add(o);
            }
        }
        return new Rows(l);
    }

    /** Sorts by the field, as numbers when both values are numbers, else as text. Stable. */
    public Rows sort(String field, boolean ascending) {
        Comparator<JsonObject> c = (a, b) -> {
            double x = Json.num(a, field);
            double y = Json.num(b, field);
            if (!Double.isNaN(x) && !Double.isNaN(y)) {
                return Double.compare(x, y);
            }
            return Json.s(a, field).compareTo(Json.s(b, field));
        };
        List<JsonObject> l = new ArrayList<>(rows);
        l.sort(ascending ? c : c.reversed());
        return new Rows(l);
    }

    public int count() {
        return rows.size();
    }

    public List<JsonObject> all() {
        return new ArrayList<>(rows);
    }

    public JsonObject first() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Page pageNo (1-based) of pageSize rows; past the end gives an empty list. */
    public List<JsonObject> page(int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }
}
