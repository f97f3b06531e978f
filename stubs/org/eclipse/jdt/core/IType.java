// Stand-in for org.eclipse.jdt.core: only the members this plug-in calls.
package org.eclipse.jdt.core;

/** A top-level class or interface, as written in its source file. */
public interface IType
{
    String[] getSuperInterfaceNames() throws JavaModelException;

    IMethod[] getMethods() throws JavaModelException;
}
