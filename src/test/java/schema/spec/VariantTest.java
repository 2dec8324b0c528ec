/*
 * Tests schema.core's variant schemas by evaluating Clojure source with load-string and comparing
 * the pr-str form of s/check with expected text, where "nil" means the datum passed. load must run
 * first to create the variant-test namespace with its s alias, and every check re-enters it. The
 * errors show which guard or precondition was tried, and in what order.
 */
package schema.spec;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// schema.core's variant schemas, checked through the project's schema.spec.variant.
class VariantTest {
    static final IFn LOAD = Clojure.var("clojure.core", "load-string");

    @BeforeAll
    static void load() {
        LOAD.invoke("(ns variant-test (:require [schema.core :as s]))");
    }

    static Object check(String schema, String datum) {
        // load-string restores *ns* when it returns, so each call must switch to variant-test
        // again before s resolves.
        return LOAD.invoke("(in-ns 'variant-test) (pr-str (s/check " + schema + " " + datum + "))");
    }

    @Test
    void variantSpecIsTheProjectsFunction() {
        // Dereferencing the var yields the function object, and its class name shows it was
        // compiled from schema.spec.variant's variant-spec.
        assertInstanceOf(variant$variant_spec.class, ((IDeref) Clojure.var("schema.spec.variant", "variant-spec")).deref());
    }

    @Test
    void conditionalChecksTheFirstBranchWhoseGuardPasses() {
        String s = "(s/conditional map? {:a s/Int} string? s/Str)";
        assertEquals("nil", check(s, "{:a 1}"));
        assertEquals("{:a (not (integer? \"x\"))}", check(s, "{:a \"x\"}"));
        // 5 is neither a map nor a string, so no branch is checked and the error names the failed
        // conditions.
        assertEquals("(not (some-matching-condition? 5))", check(s, "5"));
    }

    @Test
    void maybeTakesNilThroughItsGuardAndElseTheSchema() {
        assertEquals("nil", check("(s/maybe s/Int)", "nil"));
        assertEquals("(not (integer? \"x\"))", check("(s/maybe s/Int)", "\"x\""));
    }

    @Test
    void namedWrapsTheError() {
        assertEquals("(named (not (integer? \"x\")) age)", check("(s/named s/Int 'age)", "\"x\""));
    }

    @Test
    void constrainedChecksPostOnlyAfterTheSchemaPasses() {
        // 2 passes s/Int and then fails odd?, while "x" fails s/Int first and odd? is never
        // reached.
        assertEquals("(not (odd? 2))", check("(s/constrained s/Int odd?)", "2"));
        assertEquals("(not (integer? \"x\"))", check("(s/constrained s/Int odd?)", "\"x\""));
    }

    @Test
    void condPreReadsTheOptionsPreconditions() {
        String s = "(s/cond-pre (s/maybe s/Int) s/Str)";
        assertEquals("nil", check(s, "\"x\""));
        // :k is neither nil, an integer nor a string, so no option's precondition matches.
        assertEquals("(not (matches-some-precondition? :k))", check(s, ":k"));
    }

    @Test
    void recordSchemaFailsItsPreconditionFirst() {
        // The record class is compiled as variant_test.R, the munged form of the namespace name.
        LOAD.invoke("(in-ns 'variant-test) (s/defrecord R [a :- s/Int])");
        assertEquals("(not (instance? variant_test.R 5))", check("R", "5"));
        assertEquals("{:a (not (integer? \"x\"))}", check("R", "(->R \"x\")"));
    }
}
