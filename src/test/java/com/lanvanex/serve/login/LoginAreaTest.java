package com.lanvanex.serve.login;

import com.lanvanex.serve.AppTest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** The area's tests run against the sample data folder (login and home replies) plus their own replies. */
public abstract class LoginAreaTest extends AppTest {
    @Override
    protected Path serverData() throws IOException {
        Path data = super.serverData();
        Path sample = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path target = data.resolve(sample.relativize(file).toString());
                if (Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(file, target);
            }
        }
        return data;
    }
}
