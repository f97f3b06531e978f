// Stand-in for the Eclipse host that loads this plug-in and for EMF Validation's service: it reads
// plugin.xml, registers the EPackage, creates the constraints and validates every object of an XMI model.
package org.eclipse.emf.validation.service;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintStatus;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Validates an XMI model with the constraints of {@code /plugin.xml}, in batch mode or, with
 * {@code --live}, in live mode, and prints one line per problem and their count.
 */
public final class ValidationRunner
{
    private static final Map<String, Integer> SEVERITIES = Map.of("INFO", IStatus.INFO, "WARNING",
            IStatus.WARNING, "ERROR", IStatus.ERROR);

    /**
     * A constraint of plugin.xml: its instance, the classes it targets and what its failures carry.
     */
    public static final class Constraint
    {
        public final String pluginId;

        public final String id;

        public final int severity;

        public final int code;

        final String message;

        final List<EClass> targets = new ArrayList<EClass>();

        final AbstractModelConstraint instance;

        Constraint(String pluginId, Element element, EPackage ePackage) throws ReflectiveOperationException
        {
            this.pluginId = pluginId;
            id = element.getAttribute("id");
            severity = SEVERITIES.get(element.getAttribute("severity"));
            code = Integer.parseInt(element.getAttribute("statusCode"));
            message = element.getElementsByTagName("message").item(0).getTextContent().trim();
            NodeList targetElements = element.getElementsByTagName("target");
            for (int i = 0; i < targetElements.getLength(); i++)
            {
                targets.add((EClass) ePackage.getEClassifier(((Element) targetElements.item(i)).getAttribute("class")));
            }
            instance = (AbstractModelConstraint) Class.forName(element.getAttribute("class")).getDeclaredConstructor()
                    .newInstance();
        }
    }

    /**
     * The context of one constraint evaluated on one target.
     */
    public static final class Context implements IValidationContext
    {
        public final Constraint constraint;

        private final EObject target;

        private final EMFEventType eventType;

        Context(Constraint constraint, EObject target, EMFEventType eventType)
        {
            this.constraint = constraint;
            this.target = target;
            this.eventType = eventType;
        }

        public EObject getTarget()
        {
            return target;
        }

        public EMFEventType getEventType()
        {
            return eventType;
        }

        public IStatus createSuccessStatus()
        {
            return Status.OK_STATUS;
        }

        public IStatus createFailureStatus(Object... messageArgs)
        {
            return ConstraintStatus.createStatus(this, target, null, constraint.message, messageArgs);
        }
    }

    private ValidationRunner()
    {
    }

    public static void main(String[] args) throws Exception
    {
        int exitCode = run(args, System.out);
        if (exitCode != 0)
        {
            System.exit(exitCode);
        }
    }

    /**
     * Runs one validation as the command line asks and returns the exit code.
     */
    public static int run(String[] args, PrintStream out) throws Exception
    {
        boolean live = args.length == 2 && args[0].equals("--live");
        if (args.length != (live ? 2 : 1))
        {
            out.println("usage: [--live] MODEL.xmi");
            return 2;
        }
        List<Constraint> constraints = loadPlugin();

        ResourceSetImpl resourceSet = new ResourceSetImpl();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        String path = args[args.length - 1];
        Resource resource;
        try
        {
            resource = resourceSet.getResource(URI.createFileURI(new File(path).getAbsolutePath()), true);
        }
        catch (RuntimeException ex)
        {
            out.println("Cannot load " + path + ": " + (ex.getCause() != null ? ex.getCause() : ex).getMessage());
            return 1;
        }

        int problems = 0;
        for (Iterator<EObject> objects = resource.getAllContents(); objects.hasNext();)
        {
            EObject object = objects.next();
            for (Constraint constraint : constraints)
            {
                if (constraint.targets.stream().anyMatch(target -> target.isSuperTypeOf(object.eClass())))
                {
                    IStatus status;
                    try
                    {
                        // With --live, every object is still checked once as if it had just been
                        // set, and every constraint runs whatever mode plugin.xml gives it; EMF
                        // Validation's live mode runs only Live constraints, and only on objects
                        // whose change was notified.
                        status = constraint.instance.validate(new Context(constraint, object,
                                live ? EMFEventType.SET : EMFEventType.NULL));
                    }
                    catch (RuntimeException ex)
                    {
                        status = new Status(IStatus.ERROR, constraint.pluginId, ex.toString());
                    }
                    problems += report(out, constraint.id, object, status);
                }
            }
        }
        out.println(problems + " problems");
        return 0;
    }

    /**
     * Registers the generated packages of plugin.xml and creates its constraints, in their order.
     */
    private static List<Constraint> loadPlugin() throws Exception
    {
        Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(ValidationRunner.class.getResourceAsStream("/plugin.xml"));
        String pluginId = plugin.getDocumentElement().getAttribute("id");
        NodeList packages = plugin.getElementsByTagName("package");
        for (int i = 0; i < packages.getLength(); i++)
        {
            Element element = (Element) packages.item(i);
            if (element.hasAttribute("class"))
            {
                EPackage.Registry.INSTANCE.put(element.getAttribute("uri"),
                        Class.forName(element.getAttribute("class")).getField("eINSTANCE").get(null));
            }
        }
        List<Constraint> constraints = new ArrayList<Constraint>();
        NodeList providers = plugin.getElementsByTagName("constraintProvider");
        for (int i = 0; i < providers.getLength(); i++)
        {
            Element provider = (Element) providers.item(i);
            Element packageElement = (Element) provider.getElementsByTagName("package").item(0);
            EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(packageElement.getAttribute("namespaceUri"));
            NodeList elements = provider.getElementsByTagName("constraint");
            for (int j = 0; j < elements.getLength(); j++)
            {
                constraints.add(new Constraint(pluginId, (Element) elements.item(j), ePackage));
            }
        }
        return constraints;
    }

    /**
     * Prints a status that is no success, a multi-status's own message on a line before its
     * children, and returns the number of problems printed.
     */
    private static int report(PrintStream out, String constraintId, EObject object, IStatus status)
    {
        if (status.isOK())
        {
            return 0;
        }
        if (status.isMultiStatus())
        {
            if (!status.getMessage().isEmpty())
            {
                out.println(status.getMessage());
            }
            int problems = 0;
            for (IStatus child : status.getChildren())
            {
                problems += report(out, constraintId, object, child);
            }
            return problems;
        }
        EObject target = status instanceof ConstraintStatus ? ((ConstraintStatus) status).getTarget() : object;
        String severity = status.getSeverity() == IStatus.ERROR ? "ERROR"
                : status.getSeverity() == IStatus.WARNING ? "WARNING" : "INFO";
        out.println(severity + " " + constraintId + " " + target.eResource().getURIFragment(target) + ": "
                + status.getMessage());
        return 1;
    }
}
