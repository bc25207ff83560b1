/*
 * Boots the full example application with MockMvc and captured console output, and checks the
 * GarriLin banner, the log lines for the included /hello mapping and the silence of the excluded
 * /ping mapping. A nested context adds a counting subclass of the default advice to show that it
 * is consulted on each logged request.
 */
package com.github.garrilin.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.github.garrilin.annotation.GarriLin;
import com.github.garrilin.core.SimpleGarriLinAdvice;

import org.aopalliance.intercept.MethodInvocation;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void bannerIsPrintedOnceStarted(CapturedOutput output) {
        // The banner goes to standard output, while the log lines checked below go to standard
        // error.
        assertThat(output.getOut()).contains("===  GarriLin  ===");
    }

    @Test
    void loggedMappingPrintsWebLineThenArguments(CapturedOutput output) throws Exception {
        mockMvc.perform(get("/hello").param("name", "Lin")).andExpect(content().string("Hello, Lin"));
        // containsSubsequence requires the web request line to appear before the argument line,
        // not merely both somewhere.
        assertThat(output.getErr()).containsSubsequence("Web请求:", "请求参数:[Lin]");
    }

    @Test
    void excludedMappingAnswersWithoutLogging(CapturedOutput output) throws Exception {
        mockMvc.perform(get("/ping")).andExpect(content().string("pong"));
        assertThat(output.getErr()).doesNotContain("Web请求:").doesNotContain("请求参数:");
    }

    /**
     * An application's own advice replaces the default one.
     */
    @Nested
    @SpringBootTest(classes = {ExampleApplication.class, CountingAdvice.class})
    @AutoConfigureMockMvc
    class OwnAdvice {

        @Autowired
        private MockMvc mockMvc;

        @Autowired
        private CountingAdvice advice;

        @Test
        void ownAdviceIsUsed(CapturedOutput output) throws Exception {
            mockMvc.perform(get("/hello").param("name", "Lin")).andExpect(content().string("Hello, Lin"));
            // One request through the included /hello handler makes exactly one strategyGarriLin
            // call.
            assertThat(advice.calls).isEqualTo(1);
            // Logging still happens because the override delegates to the superclass after
            // counting.
            assertThat(output.getErr()).contains("请求参数:[Lin]");
        }
    }

    /**
     * Counts strategy lookups and returns whatever the default advice resolves, so behaviour is
     * unchanged apart from the counter.
     */
    static class CountingAdvice extends SimpleGarriLinAdvice {
        int calls;

        @Override
        public GarriLin strategyGarriLin(MethodInvocation invocation) {
            calls++;
            return super.strategyGarriLin(invocation);
        }
    }
}
