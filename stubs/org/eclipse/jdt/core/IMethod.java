// Stand-in for org.eclipse.jdt.core: only the members this plug-in calls.
package org.eclipse.jdt.core;

/** A method declared in a type; its types are source signatures (see Signature). */
public interface IMethod
{
    String getElementName();

    String getReturnType() throws JavaModelException;

    String[] getParameterTypes();
}
