/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.script;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * An SQL script file, read as its statements: each ends with a semicolon at the end of a line, or,
 * in a script with no such line (as the toolbox goals write them), each line is one statement.
 */
public class TopiaSqlScript {

    protected final Path path;

    protected TopiaSqlScript(Path path) {
        this.path = path;
    }

    public static TopiaSqlScript of(Path path) {
        return new TopiaSqlScript(path);
    }

    /** @return the statements of the script, without their semicolons */
    public List<String> getLocation() {
        List<String> lines;
        try {
            lines = Files.readAllLines(path, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean oneALine = lines.stream().noneMatch(line -> line.trim().endsWith(";"));
        List<String> statements = new ArrayList<>();
        StringBuilder statement = new StringBuilder();
        for (String line : lines) {
            String trim = line.trim();
            if (trim.endsWith(";") || oneALine && !trim.isEmpty()) {
                statements.add(statement.append(StringUtils.removeEnd(trim, ";")).toString().trim());
                statement.setLength(0);
            } else if (!trim.isEmpty()) {
                statement.append(trim).append(' ');
            }
        }
        if (statement.length() > 0) {
            statements.add(statement.toString().trim());
        }
        return statements;
    }
}
