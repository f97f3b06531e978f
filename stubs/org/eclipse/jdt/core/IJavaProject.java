// Stand-in for org.eclipse.jdt.core: only the members this plug-in calls.
package org.eclipse.jdt.core;

/** The Java view of a project. */
public interface IJavaProject
{
    IType findType(String fullyQualifiedName) throws JavaModelException;
}
