// Stand-in for org.eclipse.jdt.core: only the members this plug-in calls.
package org.eclipse.jdt.core;

/** Type signatures: V void, I int, Z boolean..., Q + name + ; a class, [ per array dimension. */
public final class Signature
{
    public static String toString(String signature)
    {
        int dims = signature.lastIndexOf('[') + 1;
        int code = "VIZJDFBCS".indexOf(signature.charAt(dims));
        String name = code >= 0 ? "void int boolean long double float byte char short".split(" ")[code]
                : signature.substring(dims + 1, signature.length() - 1);
        return name + "[]".repeat(dims);
    }

    public static String getSimpleName(String name)
    {
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
