// Stand-in for EMF Validation's EMFEventType: the batch marker and one live event.
package org.eclipse.emf.validation;

/**
 * The event that set off a validation: NULL in batch mode, a change in live mode.
 */
public enum EMFEventType
{
    NULL, SET
}
