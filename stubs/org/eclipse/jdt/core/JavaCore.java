// Stand-in for org.eclipse.jdt.core: only the members this plug-in calls.
package org.eclipse.jdt.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.*;

import org.eclipse.core.resources.IProject;

import com.sun.source.tree.*;
import com.sun.source.util.JavacTask;

/** Java projects: type a.b.C is the file {workspace}/{project}/src/a/b/C.java, parsed by the JDK. */
public final class JavaCore
{
    // Components named after the interface methods, so that their accessors implement them.
    private record Type(String[] getSuperInterfaceNames, IMethod[] getMethods) implements IType
    {
    }

    private record Method(String getElementName, String getReturnType, String[] getParameterTypes) implements IMethod
    {
    }

    public static IJavaProject create(IProject project)
    {
        Path src = Path.of(System.getProperty("zenlevik.workspace", "."), project.getName(), "src");
        // Every dot becomes a folder, so a member type a.b.C.D is sought in a/b/C/D.java, where
        // JDT finds it inside C.
        return name -> findType(src.resolve(name.replace('.', '/') + ".java"), Signature.getSimpleName(name));
    }

    private static IType findType(Path file, String name) throws JavaModelException
    {
        if (!Files.isRegularFile(file))
        {
            return null;
        }
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null))
        {
            var task = (JavacTask) javac.getTask(null, files, diagnostics, null, null, files.getJavaFileObjects(file));
            var units = task.parse();
            for (Diagnostic<?> error : diagnostics.getDiagnostics())
            {
                if (error.getKind() == Diagnostic.Kind.ERROR)
                {
                    throw new JavaModelException(error.toString(), null);
                }
            }
            for (Tree tree : units.iterator().next().getTypeDecls())
            {
                // Constructors are dropped here, though JDT's IType.getMethods lists them too.
                if (tree instanceof ClassTree type && type.getSimpleName().contentEquals(name))
                {
                    // Constructors have no return type.
                    return new Type(type.getImplementsClause().stream().map(JavaCore::name).toArray(String[]::new),
                            type.getMembers().stream()
                                    .filter(m -> m instanceof MethodTree t && t.getReturnType() != null)
                                    .map(m -> method((MethodTree) m)).toArray(IMethod[]::new));
                }
            }
        }
        catch (IOException | RuntimeException ex)
        {
            throw new JavaModelException("Cannot read " + file, ex);
        }
        // JDT's findType returns null for a type it cannot find; this stub throws instead.
        throw new JavaModelException("No type " + name + " in " + file, null);
    }

    private static IMethod method(MethodTree method)
    {
        return new Method(method.getName().toString(), signature(method.getReturnType()),
                method.getParameters().stream().map(p -> signature(p.getType())).toArray(String[]::new));
    }

    private static String signature(Tree type)
    {
        if (type instanceof PrimitiveTypeTree primitive)
        {
            String kind = primitive.getPrimitiveTypeKind().name();
            return kind.equals("BOOLEAN") ? "Z" : kind.equals("LONG") ? "J" : kind.substring(0, 1);
        }
        return type instanceof ArrayTypeTree array ? "[" + signature(array.getType()) : "Q" + name(type) + ";";
    }

    // As written, without generic arguments.
    private static String name(Tree type)
    {
        return type instanceof ParameterizedTypeTree generic ? name(generic.getType()) : type.toString();
    }
}
