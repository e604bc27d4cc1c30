package org.quamevik.businessentity;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.Flag;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * <b>Nuclet Integration Point</b>
 * <br>
 * Business object class of entity 'kIL5'.
 * <br>
 */
@QuamevikGenerated
public class NucletIntegrationPoint
        extends AbstractBusinessObject<UID>
        implements Modifiable<UID> {

    /**
     * Serialized form is versioned by hand at 1; changing the set of instance fields without
     * bumping this breaks deserialization of older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Entity class fields.
     */
    public final static Dependent<EntityField> _EntityField 
            = new Dependent<EntityField>("_EntityField", "null", "EntityField", "Khi5", "foreignIntegrationPoint", "Khi5V", EntityField.class);
    /**
     * Two dependent collections of NucletIntegrationField exist because that class references this
     * one through two fields: "ECUwa" (integrationPoint) and "ECUwd"
     * (integrationPointReferenceField). The suffixes 1 and 2 follow that order.
     */
    public final static Dependent<NucletIntegrationField> _NucletIntegrationField1 
            = new Dependent<NucletIntegrationField>("_NucletIntegrationField1", "null", "NucletIntegrationField", "ECUw", "integrationPoint", "ECUwa", NucletIntegrationField.class);
    /**
     * Rows reached here point at this object as their reference field, not as their owning
     * integration point; inserting through the wrong collection sets the wrong foreign key.
     */
    public final static Dependent<NucletIntegrationField> _NucletIntegrationField2 
            = new Dependent<NucletIntegrationField>("_NucletIntegrationField2", "null", "NucletIntegrationField", "ECUw", "integrationPointReferenceField", "ECUwd", NucletIntegrationField.class);
    /**
     * Problem rows link back through field "0xHUa"; this list is independent of the boolean
     * Problem attribute below, which is not updated by inserting or deleting here.
     */
    public final static Dependent<NucletIntegrationProblem> _NucletIntegrationProblem 
            = new Dependent<NucletIntegrationProblem>("_NucletIntegrationProblem", "null", "NucletIntegrationProblem", "0xHU", "integrationPoint", "0xHUa", NucletIntegrationProblem.class);
    public final static NumericAttribute<Date> ChangedAt
            = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "kIL5", "kIL53", Date.class);
    public final static StringAttribute<String> ChangedBy
            = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "kIL5", "kIL54", String.class);
    public final static NumericAttribute<Date> CreatedAt
            = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "kIL5", "kIL51", Date.class);
    public final static StringAttribute<String> CreatedBy
            = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "kIL5", "kIL52", String.class);
    public final static PrimaryKeyAttribute<UID> Id
            = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "kIL5", "kIL50", UID.class);
    public final static StringAttribute<String> Name
            = new StringAttribute<String>("Name", "org.quamevik.businessentity", "kIL5", "kIL5b", String.class);
    public final static StringAttribute<String> Note
            = new StringAttribute<String>("Note", "org.quamevik.businessentity", "kIL5", "kIL5f", String.class);
    /**
     * NucletId is the owning nuclet and is NotNull in its getter; TargetNucletId and
     * TargetEntityId are Nullable and may stay unset.
     */
    public final static ForeignKeyAttribute<UID> NucletId
            = new ForeignKeyAttribute<UID>("NucletId", "org.quamevik.businessentity", "kIL5", "kIL5a", UID.class);
    public final static Attribute<Boolean> Optional
            = new Attribute<Boolean>("Optional", "org.quamevik.businessentity", "kIL5", "kIL5h", Boolean.class);
    public final static Attribute<Boolean> Problem
            = new Attribute<Boolean>("Problem", "org.quamevik.businessentity", "kIL5", "kIL5e", Boolean.class);
    public final static StringAttribute<String> Readme
            = new StringAttribute<String>("Readme", "org.quamevik.businessentity", "kIL5", "kIL5g", String.class);
    public final static Attribute<Boolean> Readonly
            = new Attribute<Boolean>("Readonly", "org.quamevik.businessentity", "kIL5", "kIL5i", Boolean.class);
    /**
     * Four boolean attributes are seeded in the constructor; any new boolean attribute left out
     * there starts as null instead of FALSE.
     */
    public final static Attribute<Boolean> Stateful
            = new Attribute<Boolean>("Stateful", "org.quamevik.businessentity", "kIL5", "kIL5j", Boolean.class);
    public final static ForeignKeyAttribute<UID> TargetEntityId
            = new ForeignKeyAttribute<UID>("TargetEntityId", "org.quamevik.businessentity", "kIL5", "kIL5c", UID.class);
    public final static ForeignKeyAttribute<UID> TargetNucletId
            = new ForeignKeyAttribute<UID>("TargetNucletId", "org.quamevik.businessentity", "kIL5", "kIL5d", UID.class);
    public final static StringAttribute<String> View
            = new StringAttribute<String>("View", "org.quamevik.businessentity", "kIL5", "kIL5k", String.class);
    
    /**
     * Default constructor. The boolean flags Optional, Problem, Readonly and Stateful start as false.
     */
    public NucletIntegrationPoint() {
        // The entity key passed here must equal the one returned by getEntityUid and used in the
        // static delete.
        super("kIL5");

        // Each flag is written through its setter so the defaults count as normal field values and
        // are saved with the object.
        setOptional(Boolean.FALSE);
        setProblem(Boolean.FALSE);
        setReadonly(Boolean.FALSE);
        setStateful(Boolean.FALSE);
    }

    /**
     * Backing bean method: <b>setId</b>
     * <br>
     * @param id to set
     */
    @Override
    public void setId(UID id) {
        super.setId(id);
    }

    /**
     * Backing Object method: findById
     * <br>
     * typed get by primary key
     */
    public static NucletIntegrationPoint get(UID id, Attribute<?>... attributes) {
        // Passing attributes limits which fields are loaded; getters for other fields may then
        // return null on the result.
        return get(NucletIntegrationPoint.class, id, attributes);
    }

    /**
     * Backing Object method: delete by primary key
     * <br>
     * typed delete by primary key
     */
    public static void delete(UID id) throws BusinessException {
        // Built from the same literal as getEntityUid; keep the two in step.
        delete(new UID("kIL5"), id);
    }

    /**
     * @return UID of the entity of this business object
     */
    @Override
    public UID getEntityUid() {
        // A new UID is created on every call, so compare with equality, not identity.
        return new UID("kIL5");
    }

    /** 
     * Backing Object method: getName<br>
     * Data type java.lang.String<br>
     * @return value of Name
     */
    @NotNull
    public String getName() {
       // Declared NotNull, but an object that never had a name set still returns null until it is
       // filled in.
       return getField("kIL5b", String.class);
    }

    /**
     * Data type java.lang.String.<br>
     * @param pName Name to set
     */
     public void setName(String pName)  {
        setField("kIL5b", pName);
    }

    /** 
     * Backing Object method: getNucletBO<br>
     * Data type org.quamevik.businessentity.Nuclet<br>
     * @return referenced Nuclet as Nuclet BO
     */
    @NotNull
    public Nuclet getNucletBO() {
       // Both nuclet references use the same referenced entity key "xojr" and class Nuclet; they
       // differ only in the field read, "kIL5a" or "kIL5d".
       return getReferencedBO(
               Nuclet.class,
               getFieldUid("kIL5a"),
               "kIL5a",
               "xojr"
       );
    }

    /** 
     * Backing Object method: getNucletId<br>
     * @return UID of the referenced Nuclet
     */
    @NotNull
    public UID getNucletId() {
        return getFieldUid("kIL5a");
    }

    /**
     * The related full BO can be loaded using <code>getNucletBO</code>.
     * @param pNucletId UID of the Nuclet to reference
     */
     public void setNucletId(UID pNucletId)  {
        setFieldId("kIL5a", pNucletId);
    }

    /** 
     * Backing Object method: getTargetNucletBO<br>
     * Data type org.quamevik.businessentity.Nuclet<br>
     * @return referenced TargetNuclet as Nuclet BO
     */
    @Nullable
    public Nuclet getTargetNucletBO() {
       // May return null when no target nuclet is set, matching the Nullable getTargetNucletId.
       return getReferencedBO(
               Nuclet.class,
               getFieldUid("kIL5d"),
               "kIL5d",
               "xojr"
       );
    }

    /** 
     * Backing Object method: getTargetNucletId<br>
     * @return UID of the referenced TargetNuclet
     */
    @Nullable
    public UID getTargetNucletId() {
        return getFieldUid("kIL5d");
    }

    /**
     * The related full BO can be loaded using <code>getTargetNucletBO</code>.
     * @param pTargetNucletId UID of the Nuclet to reference
     */
     public void setTargetNucletId(UID pTargetNucletId)  {
        setFieldId("kIL5d", pTargetNucletId);
    }

    /** 
     * Backing Object method: getTargetEntityBO<br>
     * Data type org.quamevik.businessentity.Entity<br>
     * @return referenced TargetEntity as Entity BO
     */
    @Nullable
    public Entity getTargetEntityBO() {
       // Uses the Entity key "5E8q", the same one NucletIntegrationField uses for its entity
       // reference.
       return getReferencedBO(
               Entity.class,
               getFieldUid("kIL5c"),
               "kIL5c",
               "5E8q"
       );
    }

    /** 
     * Backing Object method: getTargetEntityId<br>
     * @return UID of the referenced TargetEntity
     */
    @Nullable
    public UID getTargetEntityId() {
        return getFieldUid("kIL5c");
    }

    /**
     * The related full BO can be loaded using <code>getTargetEntityBO</code>.
     * @param pTargetEntityId UID of the Entity to reference
     */
     public void setTargetEntityId(UID pTargetEntityId)  {
        setFieldId("kIL5c", pTargetEntityId);
    }

    /** 
     * Backing Object method: getEntityField<br>
     * Dependents referencing this BO via field 'foreignIntegrationPoint'<br>
     * Data type org.quamevik.businessentity.EntityField<br>
     * @param flags Flags (optional)
     * @return List value of EntityField as EntityField BOs
     */
    public List<EntityField> getEntityField(Flag... flags) {
    // Flags are passed through unchanged; with none given, the base class decides what the list
    // contains.
    return getDependents(_EntityField, flags);
    }

    /** 
     * Backing Object method: insertEntityField<br>
     * <br>
     * Adds the given EntityField to the dependents of this BO.<br>
     */
    public void insertEntityField(EntityField pEntityField) {
        // Adding a dependent here only changes this object's pending state; it is written when
        // this object is saved.
        insertDependent(_EntityField, pEntityField);
    }

    /** 
     * Backing Object method: deleteEntityField<br>
     * <br>
     * Removes the given EntityField from the dependents of this BO.<br>
     */
    public void deleteEntityField(EntityField pEntityField) {
        // Removal is likewise pending until save; the argument should be an element of the list
        // returned by getEntityField.
        deleteDependent(_EntityField, pEntityField);
    }

    /** 
     * Backing Object method: getNucletIntegrationField1<br>
     * Dependents referencing this BO via field 'integrationPoint'<br>
     * Data type org.quamevik.businessentity.NucletIntegrationField<br>
     * @param flags Flags (optional)
     * @return List value of NucletIntegrationField as NucletIntegrationField BOs
     */
    public List<NucletIntegrationField> getNucletIntegrationField1(Flag... flags) {
    return getDependents(_NucletIntegrationField1, flags);
    }

    /** 
     * Backing Object method: insertNucletIntegrationField1<br>
     * <br>
     * Adds the given NucletIntegrationField to the dependents of this BO.<br>
     */
    public void insertNucletIntegrationField1(NucletIntegrationField pNucletIntegrationField) {
        // Dependents added here are linked through "ECUwa", so they become fields owned by this
        // integration point.
        insertDependent(_NucletIntegrationField1, pNucletIntegrationField);
    }

    /** 
     * Backing Object method: deleteNucletIntegrationField1<br>
     * <br>
     * Removes the given NucletIntegrationField from the dependents of this BO.<br>
     */
    public void deleteNucletIntegrationField1(NucletIntegrationField pNucletIntegrationField) {
        deleteDependent(_NucletIntegrationField1, pNucletIntegrationField);
    }

    /** 
     * Backing Object method: getNucletIntegrationField2<br>
     * Dependents referencing this BO via field 'integrationPointReferenceField'<br>
     * Data type org.quamevik.businessentity.NucletIntegrationField<br>
     * @param flags Flags (optional)
     * @return List value of NucletIntegrationField as NucletIntegrationField BOs
     */
    public List<NucletIntegrationField> getNucletIntegrationField2(Flag... flags) {
    return getDependents(_NucletIntegrationField2, flags);
    }

    /** 
     * Backing Object method: insertNucletIntegrationField2<br>
     * <br>
     * Adds the given NucletIntegrationField to the dependents of this BO.<br>
     */
    public void insertNucletIntegrationField2(NucletIntegrationField pNucletIntegrationField) {
        // Dependents added here are linked through "ECUwd"; use this collection only when this
        // point acts as their reference field.
        insertDependent(_NucletIntegrationField2, pNucletIntegrationField);
    }

    /** 
     * Backing Object method: deleteNucletIntegrationField2<br>
     * <br>
     * Removes the given NucletIntegrationField from the dependents of this BO.<br>
     */
    public void deleteNucletIntegrationField2(NucletIntegrationField pNucletIntegrationField) {
        deleteDependent(_NucletIntegrationField2, pNucletIntegrationField);
    }

    /** 
     * Backing Object method: getNucletIntegrationProblem<br>
     * Dependents referencing this BO via field 'integrationPoint'<br>
     * Data type org.quamevik.businessentity.NucletIntegrationProblem<br>
     * @param flags Flags (optional)
     * @return List value of NucletIntegrationProblem as NucletIntegrationProblem BOs
     */
    public List<NucletIntegrationProblem> getNucletIntegrationProblem(Flag... flags) {
    return getDependents(_NucletIntegrationProblem, flags);
    }

    /** 
     * Backing Object method: insertNucletIntegrationProblem<br>
     * <br>
     * Adds the given NucletIntegrationProblem to the dependents of this BO.<br>
     */
    public void insertNucletIntegrationProblem(NucletIntegrationProblem pNucletIntegrationProblem) {
        // Adding a problem row does not set the Problem flag; callers that rely on that flag must
        // set it themselves.
        insertDependent(_NucletIntegrationProblem, pNucletIntegrationProblem);
    }

    /** 
     * Backing Object method: deleteNucletIntegrationProblem<br>
     * <br>
     * Removes the given NucletIntegrationProblem from the dependents of this BO.<br>
     */
    public void deleteNucletIntegrationProblem(NucletIntegrationProblem pNucletIntegrationProblem) {
        deleteDependent(_NucletIntegrationProblem, pNucletIntegrationProblem);
    }

    /**
     * Readme<br>
     * @return NucletIntegrationPoint.readme
     */
    @Nullable
    public String getReadme() {
        return getField("kIL5g", String.class);
    }

    /**
     * Readme<br>
     * @param pReadme to set
     */
    public void setReadme(String pReadme) {
        setField("kIL5g", pReadme);
    }

    /**
     * Optional<br>
     * @return NucletIntegrationPoint.optional
     */
    @NotNull
    public Boolean getOptional() {
        // Getters of the seeded flags return FALSE on a new object; null only appears if a caller
        // stores null explicitly.
        return getField("kIL5h", Boolean.class);
    }

    /**
     * Optional<br>
     * @param pOptional to set
     */
    public void setOptional(Boolean pOptional) {
        setField("kIL5h", pOptional);
    }

    /**
     * Read-Only<br>
     * @return NucletIntegrationPoint.readonly
     */
    @NotNull
    public Boolean getReadonly() {
        return getField("kIL5i", Boolean.class);
    }

    /**
     * Read-Only<br>
     * @param pReadonly to set
     */
    public void setReadonly(Boolean pReadonly) {
        setField("kIL5i", pReadonly);
    }

    /**
     * Stateful<br>
     * @return NucletIntegrationPoint.stateful
     */
    @NotNull
    public Boolean getStateful() {
        return getField("kIL5j", Boolean.class);
    }

    /**
     * Stateful<br>
     * @param pStateful to set
     */
    public void setStateful(Boolean pStateful) {
        setField("kIL5j", pStateful);
    }

    /**
     * View<br>
     * @return NucletIntegrationPoint.view
     */
    @Nullable
    public String getView() {
        return getField("kIL5k", String.class);
    }

    /**
     * View<br>
     * @param pView to set
     */
    public void setView(String pView) {
        setField("kIL5k", pView);
    }

    /**
     * Backing bean method: <b>getChangedAt</b>
     *
     * @return value of field <b>changedAt</b>
     */
    @Nullable
    public Date getChangedAt() {
        // No setter exists for ChangedAt or CreatedAt in this class; only ChangedBy and CreatedBy
        // can be written here.
        return super.getField("kIL53", Date.class);
    }

    /**
     * Backing bean method: <b>getChangedBy</b>
     *
     * @return value of field <b>changedBy</b>
     */
    @Nullable
    public String getChangedBy() {
        return super.getField("kIL54", String.class);
    }

    /**
     * Backing bean method: <b>setChangedBy</b>
     *
     * @param pChangedBy to set
     */
    public void setChangedBy(String pChangedBy) {
        super.setField("kIL54", pChangedBy);
    }

    /**
     * Backing bean method: <b>getCreatedAt</b>
     *
     * @return value of field <b>createdAt</b>
     */
    @Nullable
    public Date getCreatedAt() {
        return super.getField("kIL51", Date.class);
    }

    /**
     * Backing bean method: <b>getCreatedBy</b>
     *
     * @return value of field <b>createdBy</b>
     */
    @Nullable
    public String getCreatedBy() {
        return super.getField("kIL52", String.class);
    }

    /**
     * Backing bean method: <b>setCreatedBy</b>
     *
     * @param pCreatedBy to set
     */
    public void setCreatedBy(String pCreatedBy) {
        super.setField("kIL52", pCreatedBy);
    }

    /**
     * Problem
     * <br>
     * @return NucletIntegrationPoint.problem
     */
    @NotNull
    public Boolean getProblem() {
        // Independent of the dependent problem rows; the two can disagree unless callers keep them
        // in step.
        return getField("kIL5e", Boolean.class);
    }

    /**
     * Problem
     * <br>
     * @param pProblem to set
     */
    public void setProblem(Boolean pProblem) {
        setField("kIL5e", pProblem);
    }

    /**
     * Note<br>
     * @return NucletIntegrationPoint.note
     */
    @Nullable
    public String getNote() {
        return getField("kIL5f", String.class);
    }

    /**
     * Note<br>
     * @param pNote to set
     */
    public void setNote(String pNote) {
        setField("kIL5f", pNote);
    }

    /**
     * Deletes the bean object wrapped by this boimpl
     */
    @Override
    public void delete() throws BusinessException {
        super.delete();
    }

    /**
     * Refreshes the bean object wrapped by this boimpl
     */
    public void refresh() throws BusinessException {
        // An unsaved object has no id to reload by, so refresh fails fast instead of calling get
        // with null.
        if (getId() == null) {
            throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
        }

        // Replaces the wrapped value object with a freshly loaded one; unsaved local edits,
        // including pending dependent changes held there, are lost.
        super.setEntityObjectVO(get(getId()).getEntityObjectVO());
    }

    /**
     * Saves the bean object wrapped by this boimpl with the given flags
     */
    @Override
    public void save(SaveFlag... saveFlags) throws BusinessException {
        // Saves this object together with whatever dependent inserts and deletes are pending in
        // it.
        super.save(saveFlags);
    }

    /**
     * Comparison method: compares this with another object of the same type
     * and returns whether they are the same.
     *
     * @param boToCompareWith the object to compare with
     */
    public boolean compare(NucletIntegrationPoint boToCompareWith) {
        // Delegates to the base comparison; the typed parameter only restricts callers to the same
        // business object class.
        return super.compare(boToCompareWith);
    }

    public NucletIntegrationPoint copy() {
        // Returns a new object of this class built by the base copy; how dependents and the id are
        // carried over is decided by the base class.
        return super.copy(NucletIntegrationPoint.class);
    }
}
