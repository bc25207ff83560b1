/*
 * Spring integration test of the GarriLin advice, using a small context that enables GarriLin and
 * registers three annotated beans. Each test calls a bean through its proxy and checks either
 * captured standard error for the "请求参数:" log line or the exception thrown before the target runs.
 */
package com.github.garrilin.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.github.garrilin.annotation.EnableGarriLin;
import com.github.garrilin.annotation.GarriLin;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig
@ExtendWith(OutputCaptureExtension.class)
class GarriLinAdviceTest {

    @Autowired
    private Filtered filtered;

    @Autowired
    private Silent silent;

    @Autowired
    private Broken broken;

    @Test
    void noProcessorRunsTargetWithoutLogging(CapturedOutput output) {
        assertThat(silent.echo("a")).isEqualTo("a");
        // The absence of this prefix on standard error shows that a bare annotation with no
        // processors runs the target without logging.
        assertThat(output.getErr()).doesNotContain("请求参数:");
    }

    @Test
    void includeAndExcludeChooseTheLoggedMethods(CapturedOutput output) {
        // Each return value passes back through the proxy: "s," + "all," + "d" gives "s,all,d", so
        // all three targets ran even though only save is logged.
        assertThat(filtered.save("s") + filtered.saveAll("all") + filtered.delete("d")).isEqualTo("s,all,d");
        // save is included and not excluded, saveAll is outside include, and delete is in both
        // lists, so exclude drops it.
        assertThat(output.getErr()).contains("请求参数:[s]")
                .doesNotContain("请求参数:[all]").doesNotContain("请求参数:[d]");
    }

    @Test
    void processorThatIsNoBeanStopsTheCallBeforeTarget() {
        assertThatThrownBy(broken::run).isInstanceOf(NoSuchBeanDefinitionException.class);
        // The static flag stays false, which shows the processor lookup fails before the target
        // method is entered.
        assertThat(Broken.ran).isFalse();
    }

    @Configuration
    @EnableGarriLin
    @Import({Filtered.class, Silent.class, Broken.class})
    static class Config {
    }

    @GarriLin(processor = SimpleLogProcessor.class, include = {"save", "delete"}, exclude = "delete")
    static class Filtered {
        String save(String value) {
            return value + ",";
        }

        String saveAll(String value) {
            return value + ",";
        }

        String delete(String value) {
            return value;
        }
    }

    static class Silent {
        @GarriLin
        String echo(String value) {
            return value;
        }
    }

    @GarriLin(processor = UnregisteredProcessor.class)
    static class Broken {
        static boolean ran;

        void run() {
            ran = true;
        }
    }

    static class UnregisteredProcessor extends SimpleLogProcessor {
    }
}
