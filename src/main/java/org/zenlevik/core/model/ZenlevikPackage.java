/*
 * Builds the model's Ecore metamodel in code and ties each EClass to a Java class. The constructor
 * first sets the package's name, prefix and namespace URI and installs a factory. It then declares
 * every EClass with its supertypes, and only after that adds the attributes and references,
 * because a reference needs its target EClass to exist. The factory looks up the supplier that
 * eClass stored for the requested EClass, builds the object and gives it that EClass. Loaded
 * objects are therefore the typed classes whose getters read features by name. eINSTANCE is the
 * single package, and its EClasses are found by name, as CommonZenlevikTypes does.
 */
package org.zenlevik.core.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.zenlevik.core.model.action.Action;
import org.zenlevik.core.model.action.step.ContainerStep;
import org.zenlevik.core.model.action.step.Step;
import org.zenlevik.core.model.data.DataType;
import org.zenlevik.core.model.data.Field;
import org.zenlevik.core.model.data.Relationship;
import org.zenlevik.core.model.impl.ZenlevikElementImpl;
import org.zenlevik.core.model.service.Operation;
import org.zenlevik.core.model.type.ComplexDataType;
import org.zenlevik.core.model.type.PrimitiveDataType;
import org.zenlevik.core.model.type.PropertyTypeInitializer;
import org.zenlevik.core.model.variable.Constant;
import org.zenlevik.core.model.variable.ScriptProblem;
import org.zenlevik.core.model.variable.StatementBlock;
import org.zenlevik.core.model.variable.VariableDeclaration;
import org.zenlevik.core.model.variable.VariablePath;
import org.zenlevik.core.model.variable.VariableText;
import org.zenlevik.core.model.web.ActionMapping;
import org.zenlevik.core.model.web.Conversation;

/**
 * The model's EPackage, built in code; its factory creates the model's Java classes, so that a
 * model loads from XMI as typed objects.
 */
public class ZenlevikPackage extends EPackageImpl
{
    public static final String eNS_URI = "urn:zenlevik:core:model"; //$NON-NLS-1$

    private static final EDataType STRING = EcorePackage.Literals.ESTRING;

    private static final EDataType BOOLEAN = EcorePackage.Literals.EBOOLEAN;

    /**
     * Must stay below STRING and BOOLEAN: static fields initialise in text order and the
     * constructor reads both, so moving this line above them would give the attributes null types.
     */
    public static final ZenlevikPackage eINSTANCE = new ZenlevikPackage();

    /**
     * Filled by eClass while the constructor runs and read by the factory, so every EClass
     * declared here has its supplier before any object can be created through the package.
     */
    private final Map<EClass, Supplier<ZenlevikElementImpl>> javaClasses = new HashMap<EClass, Supplier<ZenlevikElementImpl>>();

    private ZenlevikPackage()
    {
        setName("zenlevik"); //$NON-NLS-1$
        setNsPrefix("zen"); //$NON-NLS-1$
        setNsURI(eNS_URI);
        setEFactoryInstance(new EFactoryImpl()
        {
            @Override
            public EObject create(EClass eClass)
            {
                // The EClass must be one declared in this package; the supplier builds the Java
                // class, and eSetClass gives the dynamic object its EClass so that eClass() and
                // eGet work on its features.
                ZenlevikElementImpl object = javaClasses.get(eClass).get();
                object.eSetClass(eClass);
                return object;
            }
        });

        EClass element = eClass("ZenlevikElement", ZenlevikElementImpl::new);
        // Marking id as the ID attribute lets EMF identify the object by its id value, as
        // EcoreUtil.getID does.
        attribute(element, "id", STRING).setID(true);
        attribute(element, "name", STRING);
        // Any element may contain any number of elements, and every class declared below inherits
        // id, name and this containment list.
        reference(element, "children", element, true, true);

        // Each class comes after its supertypes because eClass takes the supertype EClass objects;
        // objects of the Core-derived classes are Java Core instances, where getIndexedParentCore
        // stops.
        EClass core = eClass("Core", Core::new, element);
        eClass("Project", Project::new, core);
        EClass container = eClass("Container", org.zenlevik.core.model.Container::new, core);
        EClass operation = eClass("Operation", Operation::new, container);
        eClass("Conversation", Conversation::new, container);
        EClass action = eClass("Action", Action::new, core);
        EClass step = eClass("Step", Step::new, element);
        EClass containerStep = eClass("ContainerStep", ContainerStep::new, step);
        EClass actionMapping = eClass("ActionMapping", ActionMapping::new, core);
        EClass variable = eClass("VariableDeclaration", VariableDeclaration::new, element);
        EClass constant = eClass("Constant", Constant::new, variable);
        EClass primitiveDataType = eClass("PrimitiveDataType", PrimitiveDataType::new, element);
        EClass complexDataType = eClass("ComplexDataType", ComplexDataType::new, element);
        EClass initializer = eClass("PropertyTypeInitializer", PropertyTypeInitializer::new, element);
        EClass statementBlock = eClass("StatementBlock", StatementBlock::new, element);
        EClass scriptProblem = eClass("ScriptProblem", ScriptProblem::new, element);
        EClass variableText = eClass("VariableText", VariableText::new, element);
        EClass variablePath = eClass("VariablePath", VariablePath::new, element);
        EClass dataType = eClass("DataType", DataType::new, core);
        EClass field = eClass("Field", Field::new, element);
        EClass relationship = eClass("Relationship", Relationship::new, element);

        // Features are added only after all classes exist, so that every target EClass is
        // available; as containment, the variables and constants belong to the container and are
        // saved inside it.
        reference(container, "variables", variable, true, true);
        reference(container, "constants", constant, true, true);
        // startStep points to a step held elsewhere, so it is not containment, and it holds at
        // most one step.
        reference(action, "startStep", step, false, false);
        reference(containerStep, "startStep", step, false, false);
        attribute(actionMapping, "url", STRING);
        attribute(actionMapping, "validationClassName", STRING);
        attribute(actionMapping, "validationMethodName", STRING);
        reference(actionMapping, "operation", operation, false, false);
        reference(actionMapping, "variable", variable, false, false);
        reference(actionMapping, "view", element, false, false);
        reference(actionMapping, "bindingErrorView", element, false, false);
        // Typed as the base element, so either a PrimitiveDataType or a ComplexDataType can be
        // held here; VariableDeclaration.getDataType casts the value to IType.
        reference(variable, "dataType", element, true, false);
        reference(variable, "initializer", initializer, true, false);
        // Primitive types are stored as enum constant names, such as DATE, and the getters turn
        // them back with PrimitiveType.valueOf.
        attribute(primitiveDataType, "primitiveType", STRING);
        reference(complexDataType, "type", dataType, false, false);
        attribute(initializer, "value", STRING);
        reference(statementBlock, "problems", scriptProblem, true, true);
        attribute(scriptProblem, "problemType", STRING);
        attribute(scriptProblem, "message", STRING);
        attribute(variableText, "text", STRING);
        reference(variableText, "variablePaths", variablePath, true, true);
        reference(dataType, "fields", field, true, true);
        reference(dataType, "relationships", relationship, true, true);
        // EBoolean defaults to false, so an unset hasDataStore or primaryKey reads as false rather
        // than null in the unboxing getters.
        attribute(dataType, "hasDataStore", BOOLEAN);
        attribute(field, "primaryKey", BOOLEAN);
        attribute(field, "type", STRING);
        // Not declared as an EOpposite, so setting one relationship's reverse leaves the other
        // relationship unchanged.
        reference(relationship, "reverseRelationship", relationship, false, false);
    }

    /**
     * Adds an EClass whose objects are instances of the given Java class.
     */
    private EClass eClass(String name, Supplier<ZenlevikElementImpl> javaClass, EClass... superTypes)
    {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        // With no supertypes given the list stays empty, as it does for ZenlevikElement.
        eClass.getESuperTypes().addAll(Arrays.asList(superTypes));
        // Adding the class to the package is what lets getEClassifier find it by name.
        getEClassifiers().add(eClass);
        // Stores the supplier that the factory uses for this EClass.
        javaClasses.put(eClass, javaClass);
        return eClass;
    }

    /**
     * Returns the attribute so a caller can adjust it further, as is done when id is marked as the
     * ID.
     */
    private static EAttribute attribute(EClass owner, String name, EClassifier type)
    {
        EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        owner.getEStructuralFeatures().add(attribute);
        return attribute;
    }

    private static void reference(EClass owner, String name, EClass type, boolean containment, boolean many)
    {
        EReference reference = EcoreFactory.eINSTANCE.createEReference();
        reference.setName(name);
        reference.setEType(type);
        reference.setContainment(containment);
        // A many-valued feature becomes an unbounded list; otherwise it is a single optional
        // value, because the lower bound stays at its default of zero.
        reference.setUpperBound(many ? EReference.UNBOUNDED_MULTIPLICITY : 1);
        owner.getEStructuralFeatures().add(reference);
    }
}
