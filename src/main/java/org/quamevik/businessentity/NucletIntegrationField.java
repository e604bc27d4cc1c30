package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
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
 * <b>Nuclet Integration Field</b>
 * <br>
 * Business object class of entity 'ECUw'.
 * <br>
 */
@QuamevikGenerated
public class NucletIntegrationField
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
    public final static NumericAttribute<Date> ChangedAt
            = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "ECUw", "ECUw3", Date.class);
    public final static StringAttribute<String> ChangedBy
            = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "ECUw", "ECUw4", String.class);
    public final static NumericAttribute<Date> CreatedAt
            = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "ECUw", "ECUw1", Date.class);
    public final static StringAttribute<String> CreatedBy
            = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "ECUw", "ECUw2", String.class);
    /**
     * Every attribute constant carries the entity key "ECUw" plus its own field key; the field key
     * must match the literal used by the getter and setter below, or attribute-based loading and
     * the accessors address different columns.
     */
    public final static NumericAttribute<Integer> Dataprecision
            = new NumericAttribute<Integer>("Dataprecision", "org.quamevik.businessentity", "ECUw", "ECUwh", Integer.class);
    public final static NumericAttribute<Integer> Datascale
            = new NumericAttribute<Integer>("Datascale", "org.quamevik.businessentity", "ECUw", "ECUwg", Integer.class);
    public final static StringAttribute<String> Datatype
            = new StringAttribute<String>("Datatype", "org.quamevik.businessentity", "ECUw", "ECUwc", String.class);
    /**
     * Foreign-key attributes hold a UID of the referenced row, not the row itself; the matching
     * getXxxBO method loads the full object on demand.
     */
    public final static ForeignKeyAttribute<UID> EntityReferenceFieldId
            = new ForeignKeyAttribute<UID>("EntityReferenceFieldId", "org.quamevik.businessentity", "ECUw", "ECUwe", UID.class);
    /**
     * The primary key is a UID, so new instances have no id until saved or set through setId.
     */
    public final static PrimaryKeyAttribute<UID> Id
            = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "ECUw", "ECUw0", UID.class);
    public final static ForeignKeyAttribute<UID> IntegrationPointId
            = new ForeignKeyAttribute<UID>("IntegrationPointId", "org.quamevik.businessentity", "ECUw", "ECUwa", UID.class);
    public final static ForeignKeyAttribute<UID> IntegrationPointReferenceFieldId
            = new ForeignKeyAttribute<UID>("IntegrationPointReferenceFieldId", "org.quamevik.businessentity", "ECUw", "ECUwd", UID.class);
    public final static StringAttribute<String> Name
            = new StringAttribute<String>("Name", "org.quamevik.businessentity", "ECUw", "ECUwb", String.class);
    /**
     * Optional and Readonly are plain Boolean attributes; the constructor seeds both with FALSE so
     * a fresh object never reports null for them.
     */
    public final static Attribute<Boolean> Optional
            = new Attribute<Boolean>("Optional", "org.quamevik.businessentity", "ECUw", "ECUwi", Boolean.class);
    public final static Attribute<Boolean> Readonly
            = new Attribute<Boolean>("Readonly", "org.quamevik.businessentity", "ECUw", "ECUwj", Boolean.class);
    public final static ForeignKeyAttribute<UID> TargetFieldId
            = new ForeignKeyAttribute<UID>("TargetFieldId", "org.quamevik.businessentity", "ECUw", "ECUwf", UID.class);
    
    /**
     * Default constructor. The boolean flags Optional and Readonly start as false.
     */
    public NucletIntegrationField() {
        // The entity key passed here must equal the one returned by getEntityUid and used in the
        // static delete, otherwise lookups and deletes target another entity.
        super("ECUw");

        // Defaults are written through the normal setters, so they land in the same field map as
        // user values and are saved like any other change.
        setOptional(Boolean.FALSE);
        setReadonly(Boolean.FALSE);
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
    public static NucletIntegrationField get(UID id, Attribute<?>... attributes) {
        // Typed lookup; passing attributes restricts which fields are loaded, so getters for
        // fields not listed may return null on the result.
        return get(NucletIntegrationField.class, id, attributes);
    }

    /**
     * Backing Object method: delete by primary key
     * <br>
     * typed delete by primary key
     */
    public static void delete(UID id) throws BusinessException {
        // Static delete builds the entity UID from the same literal as getEntityUid; keep the two
        // in step.
        delete(new UID("ECUw"), id);
    }

    /**
     * @return UID of the entity of this business object
     */
    @Override
    public UID getEntityUid() {
        // A new UID object is created on each call, so callers should compare by equality rather
        // than identity.
        return new UID("ECUw");
    }

    /** 
     * Backing Object method: getName<br>
     * Data type java.lang.String<br>
     * @return value of Name
     */
    @NotNull
    public String getName() {
       // Declared NotNull, but the value comes straight from the field map; an unsaved object with
       // no name set still returns null here.
       return getField("ECUwb", String.class);
    }

    /**
     * Data type java.lang.String.<br>
     * @param pName Name to set
     */
     public void setName(String pName)  {
        setField("ECUwb", pName);
    }

    /** 
     * Backing Object method: getIntegrationPointBO<br>
     * Data type org.quamevik.businessentity.NucletIntegrationPoint<br>
     * @return referenced IntegrationPoint as NucletIntegrationPoint BO
     */
    @NotNull
    public NucletIntegrationPoint getIntegrationPointBO() {
       // The last argument names the referenced entity "kIL5", the entity key of
       // NucletIntegrationPoint; it must match the class passed first.
       return getReferencedBO(
               NucletIntegrationPoint.class,
               getFieldUid("ECUwa"),
               "ECUwa",
               "kIL5"
       );
    }

    /** 
     * Backing Object method: getIntegrationPointId<br>
     * @return UID of the referenced IntegrationPoint
     */
    @NotNull
    public UID getIntegrationPointId() {
        return getFieldUid("ECUwa");
    }

    /**
     * The related full BO can be loaded using <code>getIntegrationPointBO</code>.
     * @param pIntegrationPointId UID of the NucletIntegrationPoint to reference
     */
     public void setIntegrationPointId(UID pIntegrationPointId)  {
        setFieldId("ECUwa", pIntegrationPointId);
    }

    /** 
     * Backing Object method: getIntegrationPointReferenceFieldBO<br>
     * Data type org.quamevik.businessentity.NucletIntegrationPoint<br>
     * @return referenced IntegrationPointReferenceField as NucletIntegrationPoint BO
     */
    @Nullable
    public NucletIntegrationPoint getIntegrationPointReferenceFieldBO() {
       // Both this reference and IntegrationPointId point at NucletIntegrationPoint, through
       // different fields ("ECUwa" and "ECUwd"); NucletIntegrationPoint lists them as two separate
       // dependent collections.
       return getReferencedBO(
               NucletIntegrationPoint.class,
               getFieldUid("ECUwd"),
               "ECUwd",
               "kIL5"
       );
    }

    /** 
     * Backing Object method: getIntegrationPointReferenceFieldId<br>
     * @return UID of the referenced IntegrationPointReferenceField
     */
    @Nullable
    public UID getIntegrationPointReferenceFieldId() {
        return getFieldUid("ECUwd");
    }

    /**
     * The related full BO can be loaded using <code>getIntegrationPointReferenceFieldBO</code>.
     * @param pIntegrationPointReferenceFieldId UID of the NucletIntegrationPoint to reference
     */
     public void setIntegrationPointReferenceFieldId(UID pIntegrationPointReferenceFieldId)  {
        // Passing null clears the reference; the getter is Nullable accordingly.
        setFieldId("ECUwd", pIntegrationPointReferenceFieldId);
    }

    /** 
     * Backing Object method: getTargetFieldBO<br>
     * Data type org.quamevik.businessentity.EntityField<br>
     * @return referenced TargetField as EntityField BO
     */
    @Nullable
    public EntityField getTargetFieldBO() {
       // References entity "Khi5", the same key NucletIntegrationPoint uses for its EntityField
       // dependents.
       return getReferencedBO(
               EntityField.class,
               getFieldUid("ECUwf"),
               "ECUwf",
               "Khi5"
       );
    }

    /** 
     * Backing Object method: getTargetFieldId<br>
     * @return UID of the referenced TargetField
     */
    @Nullable
    public UID getTargetFieldId() {
        return getFieldUid("ECUwf");
    }

    /**
     * The related full BO can be loaded using <code>getTargetFieldBO</code>.
     * @param pTargetFieldId UID of the EntityField to reference
     */
     public void setTargetFieldId(UID pTargetFieldId)  {
        setFieldId("ECUwf", pTargetFieldId);
    }

    /**
     * @return value of field <b>Readonly</b>
     */
    @NotNull
    public Boolean getReadonly() {
        // Returns whatever is stored; after the constructor this is FALSE unless a caller sets
        // null explicitly.
        return getField("ECUwj", Boolean.class);
    }

    /**
     * @param pReadonly to set
     */
    public void setReadonly(Boolean pReadonly) {
        setField("ECUwj", pReadonly);
    }

    /**
     * Backing bean method: <b>getChangedAt</b>
     *
     * @return value of field <b>changedAt</b>
     */
    @Nullable
    public Date getChangedAt() {
        // There is no setter for ChangedAt or CreatedAt in this class; only the name fields of the
        // audit pair can be written here.
        return super.getField("ECUw3", Date.class);
    }

    /**
     * Backing bean method: <b>getChangedBy</b>
     *
     * @return value of field <b>changedBy</b>
     */
    @Nullable
    public String getChangedBy() {
        return super.getField("ECUw4", String.class);
    }

    /**
     * Backing bean method: <b>setChangedBy</b>
     *
     * @param pChangedBy to set
     */
    public void setChangedBy(String pChangedBy) {
        super.setField("ECUw4", pChangedBy);
    }

    /**
     * Backing bean method: <b>getCreatedAt</b>
     *
     * @return value of field <b>createdAt</b>
     */
    @Nullable
    public Date getCreatedAt() {
        return super.getField("ECUw1", Date.class);
    }

    /**
     * Backing bean method: <b>getCreatedBy</b>
     *
     * @return value of field <b>createdBy</b>
     */
    @Nullable
    public String getCreatedBy() {
        return super.getField("ECUw2", String.class);
    }

    /**
     * Backing bean method: <b>setCreatedBy</b>
     *
     * @param pCreatedBy to set
     */
    public void setCreatedBy(String pCreatedBy) {
        super.setField("ECUw2", pCreatedBy);
    }

    /**
     * Backing bean method: <b>getDataprecision</b>
     *
     * @return value of field <b>dataprecision</b>
     */
    @Nullable
    public Integer getDataprecision() {
        return super.getField("ECUwh", Integer.class);
    }

    /**
     * Backing bean method: <b>setDataprecision</b>
     *
     * @param pDataprecision to set
     */
    public void setDataprecision(Integer pDataprecision) {
        super.setField("ECUwh", pDataprecision);
    }

    /**
     * Backing bean method: <b>getDatascale</b>
     *
     * @return value of field <b>datascale</b>
     */
    @Nullable
    public Integer getDatascale() {
        return super.getField("ECUwg", Integer.class);
    }

    /**
     * Backing bean method: <b>setDatascale</b>
     *
     * @param pDatascale to set
     */
    public void setDatascale(Integer pDatascale) {
        super.setField("ECUwg", pDatascale);
    }

    /**
     * Backing bean method: <b>getDatatype</b>
     *
     * @return value of field <b>datatype</b>
     */
    @Nullable
    public String getDatatype() {
        return super.getField("ECUwc", String.class);
    }

    /**
     * Backing bean method: <b>setDatatype</b>
     *
     * @param pDatatype to set
     */
    public void setDatatype(String pDatatype) {
        super.setField("ECUwc", pDatatype);
    }

    /** 
     * Backing Object method: getEntityReferenceFieldBO<br>
     * Data type org.quamevik.businessentity.Entity<br>
     * @return referenced EntityReferenceField as Entity BO
     */
    @Nullable
    public Entity getEntityReferenceFieldBO() {
       // Entity references use key "5E8q"; NucletIntegrationPoint.getTargetEntityBO uses the same
       // key for the Entity class.
       return getReferencedBO(
               Entity.class,
               getFieldUid("ECUwe"),
               "ECUwe",
               "5E8q"
       );
    }

    /** 
     * Backing Object method: getEntityReferenceFieldId<br>
     * @return UID of the referenced EntityReferenceField
     */
    @Nullable
    public UID getEntityReferenceFieldId() {
        return getFieldUid("ECUwe");
    }

    /**
     * The related full BO can be loaded using <code>getEntityReferenceFieldBO</code>.
     * @param pEntityReferenceFieldId UID of the Entity to reference
     */
     public void setEntityReferenceFieldId(UID pEntityReferenceFieldId)  {
        setFieldId("ECUwe", pEntityReferenceFieldId);
    }

    /**
     * @return value of field <b>Optional</b>
     */
    @NotNull
    public Boolean getOptional() {
        return getField("ECUwi", Boolean.class);
    }

    /**
     * @param pOptional to set
     */
    public void setOptional(Boolean pOptional) {
        setField("ECUwi", pOptional);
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

        // Replaces the whole wrapped value object with a freshly loaded one; any unsaved local
        // changes are discarded.
        super.setEntityObjectVO(get(getId()).getEntityObjectVO());
    }

    /**
     * Saves the bean object wrapped by this boimpl with the given flags
     */
    @Override
    public void save(SaveFlag... saveFlags) throws BusinessException {
        super.save(saveFlags);
    }

    /**
     * Comparison method: compares this with another object of the same type
     * and returns whether they are the same.
     *
     * @param boToCompareWith the object to compare with
     */
    public boolean compare(NucletIntegrationField boToCompareWith) {
        // Delegates to the base comparison; the typed parameter only restricts callers to the same
        // business object class.
        return super.compare(boToCompareWith);
    }

    public NucletIntegrationField copy() {
        // Returns a new object of this class built by the base copy; its relation to the id of the
        // source is decided by the base class.
        return super.copy(NucletIntegrationField.class);
    }
}
