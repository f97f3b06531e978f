// Stand-in for org.eclipse.jdt.core: only the members this plug-in calls.
package org.eclipse.jdt.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/** A source file that cannot be read or parsed, or lacks the type sought. */
public class JavaModelException extends CoreException
{
    public JavaModelException(String message, Throwable cause)
    {
        super(new Status(IStatus.ERROR, "org.eclipse.jdt.core", message, cause));
    }
}
