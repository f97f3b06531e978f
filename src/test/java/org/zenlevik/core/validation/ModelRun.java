package org.zenlevik.core.validation;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.validation.service.ValidationRunner;

/**
 * Runs the host's runner on a model written for a test: a project named shop that holds the given
 * XMI.
 */
final class ModelRun
{
    private ModelRun()
    {
    }

    /**
     * The lines that the runner prints, the count last.
     */
    static List<String> validate(String body, boolean live) throws Exception
    {
        File model = File.createTempFile("model", ".xmi");
        model.deleteOnExit();
        Files.writeString(model.toPath(), "<zen:Project xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                + "xmlns:zen=\"urn:zenlevik:core:model\" id=\"shop\" name=\"shop\">" + body + "</zen:Project>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] args = live ? new String[] { "--live", model.getPath() } : new String[] { model.getPath() };
        ValidationRunner.run(args, new PrintStream(out, true, UTF_8));
        return out.toString(UTF_8).lines().collect(Collectors.toList());
    }

    /**
     * The lines of one constraint's problems in a batch run.
     */
    static List<String> problems(String constraintId, String body) throws Exception
    {
        return validate(body, false).stream().filter(line -> line.matches("[A-Z]+ " + constraintId + " .*"))
                .collect(Collectors.toList());
    }

    /**
     * The ids of the targets of one constraint's problems in a batch run.
     */
    static List<String> targets(String constraintId, String body) throws Exception
    {
        return problems(constraintId, body).stream().map(line -> line.split(" ")[2].replace(":", ""))
                .collect(Collectors.toList());
    }
}
