/*
 * Tests that TestProxyUtils wraps a bean in a distinct proxy that forwards calls to it, and
 * rejects a requested type the bean does not match.
 */
package com.github.garrilin.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;

class TestProxyUtilsTest {

    @Test
    void proxyOfTheBeanTypeReachesTheBean() {
        Counter counter = new Counter();
        Counter proxy = TestProxyUtils.createProxy(counter, Counter.class);
        assertThat(proxy).isNotSameAs(counter);
        assertThat(proxy.next()).isEqualTo(1);
        // The proxy's call incremented the original bean's counter from 0 to 1.
        assertThat(counter.count).isEqualTo(1);
    }

    @Test
    void otherTypeIsRefused() {
        assertThatThrownBy(() -> TestProxyUtils.createProxy(new Counter(), String.class))
                .isInstanceOf(ClassCastException.class);
    }

    static class Counter {
        int count;

        @TesterLog
        int next() {
            return ++count;
        }
    }
}
