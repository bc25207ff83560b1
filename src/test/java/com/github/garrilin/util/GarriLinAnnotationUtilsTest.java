/*
 * Unit tests of annotation lookup: a class-level GarriLin takes precedence over one on a method,
 * and a type without any yields null and is not treated as a proxy candidate.
 */
package com.github.garrilin.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.github.garrilin.annotation.GarriLin;

import org.junit.jupiter.api.Test;

class GarriLinAnnotationUtilsTest {

    @Test
    void classAnnotationWinsOverMethods() {
        assertThat(GarriLinAnnotationUtils.getGarriLin(Both.class).include()).containsExactly("type");
        // MethodOnly also has an unannotated method, yet the lookup still finds the annotation on
        // run.
        assertThat(GarriLinAnnotationUtils.getGarriLin(MethodOnly.class).include()).containsExactly("method");
    }

    @Test
    void noAnnotationIsNull() {
        assertThat(GarriLinAnnotationUtils.getGarriLin(Object.class)).isNull();
        assertThat(GarriLinAnnotationUtils.isGarriLinProxy(Object.class)).isFalse();
    }

    @Test
    void metaAnnotationCounts() {
        assertThat(GarriLinAnnotationUtils.isGarriLinProxy(Demo.class)).isTrue();
        // The resolved annotation is expected to carry no processors at all.
        assertThat(GarriLinAnnotationUtils.getGarriLin(Demo.class).processor()).isEmpty();
    }

    @GarriLin(include = "type")
    static class Both {
        @GarriLin(include = "method")
        void run() {
        }
    }

    static class MethodOnly {
        void plain() {
        }

        @GarriLin(include = "method")
        void run() {
        }
    }
}
