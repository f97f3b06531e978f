package org.zenlevik.eclipse.util.jdt;

import java.util.StringJoiner;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;

/** Looks up types and method signatures in the Java model of workspace projects. */
public final class JDTUtils
{
    private JDTUtils()
    {
    }

    /** The project's type, or null when absent; absent and required throws instead. */
    public static IType getType(String projectName, String typeName, boolean required) throws JavaModelException
    {
        var project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
        IType type = JavaCore.create(project).findType(typeName);
        if (type == null && required)
        {
            throw new JavaModelException("Type " + typeName + " not found in project " + projectName, null);
        }
        return type;
    }

    /** The signature as void(Object, Errors); type names are simple unless qualified. */
    public static String normalizeSignature(IMethod method, boolean qualified) throws JavaModelException
    {
        StringJoiner parameters = new StringJoiner(", ", "(", ")");
        for (String type : method.getParameterTypes())
        {
            parameters.add(typeName(type, qualified));
        }
        return typeName(method.getReturnType(), qualified) + parameters;
    }

    private static String typeName(String signature, boolean qualified)
    {
        String name = Signature.toString(signature);
        return qualified ? name : Signature.getSimpleName(name);
    }
}
