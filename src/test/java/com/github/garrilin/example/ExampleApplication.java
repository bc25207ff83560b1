/*
 * Spring Boot example application that turns on GarriLin and exposes a REST controller whose
 * class-level annotation logs every handler except ping through SimpleLogProcessor.
 */
package com.github.garrilin.example;

import com.github.garrilin.annotation.EnableGarriLin;
import com.github.garrilin.annotation.GarriLin;
import com.github.garrilin.core.SimpleLogProcessor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example host application: switches GarriLin on and serves one logged and one excluded mapping.
 */
@SpringBootApplication
@EnableGarriLin
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @RestController
    @GarriLin(processor = SimpleLogProcessor.class, exclude = "ping")
    public static class HelloController {

        @GetMapping("/hello")
        public String hello(@RequestParam String name) {
            // For GET /hello?name=Lin this returns "Hello, Lin".
            return "Hello, " + name;
        }

        /**
         * Named in exclude, so requests to /ping reach this handler without any log output.
         */
        @GetMapping("/ping")
        public String ping() {
            return "pong";
        }
    }
}
