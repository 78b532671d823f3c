/*
 * Models one longline catch as a persistable entity: scalar measurements and flags, links to
 * basket, branchline and section, references to values such as species, sex and health states, and
 * three collections (size measures, predator species, weight measures). Each scalar getter and
 * setter wraps its field access between the pre and post read or write hooks inherited from
 * CommentableEntityImpl, passing the property name with the old and new values. Collections are
 * created lazily as LinkedList on the first add and offer add, addAll, set, remove, clear and
 * query helpers; mutators fire write hooks while the plain collection getters fire none. accept
 * walks each field declared here through a TopiaEntityVisitor, after the inherited properties.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline;
import fr.caldalio.observe.entities.referentiel.longline.Healthness;
import fr.caldalio.observe.entities.referentiel.longline.HookPosition;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatus;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullness;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Entité capture
 * 
 * @stereotype entity
 */
public abstract class CatchLonglineAbstract extends CommentableEntityImpl implements CatchLongline {

    /** Serial identifier */
    private static final long serialVersionUID = 4049634573006485346L;

    /**
     * Champ dans lequel stocker des informations sur les identifiants initiaux
     * 
     * @stereotype feature
     */
    protected String homeId;

    /**
     * Nombre de captures (éventuellement)
     * 
     * @stereotype feature
     */
    protected Integer count;

    /**
     * Poids Total
     * 
     * @stereotype feature
     */
    protected Float totalWeight;

    /**
     * [Hameçon Crochet][Rejeté] [Oui,Non]
     * 
     * @stereotype feature
     */
    protected Boolean hookWhenDiscarded;

    /**
     * [Prédation] [Depredation] [ Oui,Non ]
     * 
     * @stereotype feature
     */
    protected Boolean depredated;

    /**
     * Diamètre beat
     * 
     * @stereotype feature
     */
    protected Float beatDiameter;

    /**
     * Poids Gonades
     * 
     * @stereotype feature
     */
    protected Float gonadeWeight;

    /**
     * [Photos][Références] Références vers les captures photographiées.
     * 
     * @stereotype feature
     */
    protected String photoReferences;

    /**
     * [Taille échantillon] Numéro de l‘échantillon
     * 
     * @stereotype feature
     */
    protected Integer number;

    /**
     * [Echantillon] Mode d‘acquisition de la taille: Estimée / mesurée
     * 
     * @stereotype feature
     */
    protected int acquisitionMode;

    /**
     * Paniers de l‘opération de pêche longline
     * 
     * @stereotype entity
     */
    protected Basket basket;

    /**
     * [Branchline] Numéro de la branchline
     * 
     * @stereotype entity
     */
    protected Branchline branchline;

    /**
     * [Device] Capture fate Longline Definition: Devenir d’une prise de pêche
     * 
     * @stereotype entity
     */
    protected CatchFateLongline catchFateLongline;

    /**
     * Etat capture jetée Longline Conservation de la capture.
     * 
     * @stereotype entity
     */
    protected Healthness discardHealthness;

    /**
     * Size Measure
     * 
     * @stereotype entity
     */
    protected Collection<SizeMeasure> sizeMeasure;

    /**
     * Espèce capturée
     * 
     * @stereotype reference
     */
    protected Species speciesCatch;

    /**
     * {@code predator} pour l'association [Prédateurs].
     * 
     * @stereotype attribute
     */
    protected Collection<Species> predator;

    /**
     * [Prédateurs] [ Prédateurs ] Section sur laquelle a eu lieu la prédation
     * 
     * @stereotype entity
     */
    protected Section section;

    /**
     * Maturité sexuelle
     * 
     * @stereotype reference
     */
    protected MaturityStatus maturityStatus;

    /**
     * [Prédateurs] [ Prédateurs ] Remplissage de l‘estomac
     * 
     * @stereotype entity
     */
    protected StomacFullness stomacFullness;

    /**
     * State of hook associated to this catch
     * 
     * @stereotype entity
     */
    protected HookPosition hookPosition;

    /**
     * Weight Measure
     * 
     * @stereotype entity
     */
    protected Collection<WeightMeasure> weightMeasure;

    /**
     * Etat général de la capture
     * 
     * @stereotype reference
     */
    protected Healthness catchHealthness;

    /**
     * [Taille échantillon] Sexe du poisson
     * 
     * @stereotype reference
     */
    protected Sex sex;


    /**
     * {@inheritDoc}
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // The visit is framed: start is called before any property is reported and end after the
        // last one, so a visitor can open and close per-entity state around the calls made by
        // accept0.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visite automatiquement l'entité.
     * 
     * @param visitor le visiteur
     * @throws TopiaException if any visitor error
     */
    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are reported first, then this class's fields in declaration order;
        // a field left out of this list is never reported to any visitor.
        super.accept0(visitor);
        // Each call passes the owning entity, the property name as a literal, its declared type
        // and the field read directly, so no read hooks fire during a visit.
        visitor.visit(this, "homeId", String.class, homeId);
        visitor.visit(this, "count", Integer.class, count);
        visitor.visit(this, "totalWeight", Float.class, totalWeight);
        visitor.visit(this, "hookWhenDiscarded", Boolean.class, hookWhenDiscarded);
        visitor.visit(this, "depredated", Boolean.class, depredated);
        visitor.visit(this, "beatDiameter", Float.class, beatDiameter);
        visitor.visit(this, "gonadeWeight", Float.class, gonadeWeight);
        visitor.visit(this, "photoReferences", String.class, photoReferences);
        visitor.visit(this, "number", Integer.class, number);
        // acquisitionMode is a primitive int, so it is reported with int.class and is never null;
        // an entity whose mode was never set reports 0.
        visitor.visit(this, "acquisitionMode", int.class, acquisitionMode);
        visitor.visit(this, "basket", Basket.class, basket);
        visitor.visit(this, "branchline", Branchline.class, branchline);
        visitor.visit(this, "catchFateLongline", CatchFateLongline.class, catchFateLongline);
        visitor.visit(this, "discardHealthness", Healthness.class, discardHealthness);
        // Collection properties use the overload that also names the element type, because the
        // generic type is erased at runtime; the value is null when nothing was ever added or set.
        visitor.visit(this, "sizeMeasure", Collection.class, SizeMeasure.class, sizeMeasure);
        visitor.visit(this, "speciesCatch", Species.class, speciesCatch);
        visitor.visit(this, "predator", Collection.class, Species.class, predator);
        visitor.visit(this, "section", Section.class, section);
        visitor.visit(this, "maturityStatus", MaturityStatus.class, maturityStatus);
        visitor.visit(this, "stomacFullness", StomacFullness.class, stomacFullness);
        visitor.visit(this, "hookPosition", HookPosition.class, hookPosition);
        visitor.visit(this, "weightMeasure", Collection.class, WeightMeasure.class, weightMeasure);
        visitor.visit(this, "catchHealthness", Healthness.class, catchHealthness);
        visitor.visit(this, "sex", Sex.class, sex);
    }

    /** {@inheritDoc} */
    @Override
    public void setHomeId(String homeId) {
        // The old value is captured before the pre-write hook so both hooks receive the same
        // old/new pair; every scalar setter below follows this shape.
        String oldValue = this.homeId;
        // Nothing here checks the new value, so null is stored as is and both hooks are called
        // even when the new value equals the old one.
        fireOnPreWrite("homeId", oldValue, homeId);
        this.homeId = homeId;
        fireOnPostWrite("homeId", oldValue, homeId);
    }

    /** {@inheritDoc} */
    @Override
    public String getHomeId() {
        // The field is copied into result only after the pre-read hook returns, so a change made
        // to the field during that hook is what gets returned; the post-read hook then receives
        // the field again.
        fireOnPreRead("homeId", this.homeId);
        String result = this.homeId;
        fireOnPostRead("homeId", this.homeId);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setCount(Integer count) {
        Integer oldValue = this.count;
        fireOnPreWrite("count", oldValue, count);
        this.count = count;
        fireOnPostWrite("count", oldValue, count);
    }

    /** {@inheritDoc} */
    @Override
    public Integer getCount() {
        // count is a boxed Integer, so it is null until set; unboxing the result into an int in
        // that state throws NullPointerException.
        fireOnPreRead("count", this.count);
        Integer result = this.count;
        fireOnPostRead("count", this.count);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setTotalWeight(Float totalWeight) {
        Float oldValue = this.totalWeight;
        fireOnPreWrite("totalWeight", oldValue, totalWeight);
        this.totalWeight = totalWeight;
        fireOnPostWrite("totalWeight", oldValue, totalWeight);
    }

    /** {@inheritDoc} */
    @Override
    public Float getTotalWeight() {
        fireOnPreRead("totalWeight", this.totalWeight);
        Float result = this.totalWeight;
        fireOnPostRead("totalWeight", this.totalWeight);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setHookWhenDiscarded(Boolean hookWhenDiscarded) {
        Boolean oldValue = this.hookWhenDiscarded;
        fireOnPreWrite("hookWhenDiscarded", oldValue, hookWhenDiscarded);
        this.hookWhenDiscarded = hookWhenDiscarded;
        fireOnPostWrite("hookWhenDiscarded", oldValue, hookWhenDiscarded);
    }

    /** {@inheritDoc} */
    @Override
    public Boolean getHookWhenDiscarded() {
        fireOnPreRead("hookWhenDiscarded", this.hookWhenDiscarded);
        Boolean result = this.hookWhenDiscarded;
        fireOnPostRead("hookWhenDiscarded", this.hookWhenDiscarded);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setDepredated(Boolean depredated) {
        Boolean oldValue = this.depredated;
        fireOnPreWrite("depredated", oldValue, depredated);
        this.depredated = depredated;
        fireOnPostWrite("depredated", oldValue, depredated);
    }

    /** {@inheritDoc} */
    @Override
    public Boolean getDepredated() {
        // depredated has three states: null (never recorded), true and false; a caller testing it
        // in a boolean context must handle null or it throws NullPointerException on unboxing.
        fireOnPreRead("depredated", this.depredated);
        Boolean result = this.depredated;
        fireOnPostRead("depredated", this.depredated);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setBeatDiameter(Float beatDiameter) {
        Float oldValue = this.beatDiameter;
        fireOnPreWrite("beatDiameter", oldValue, beatDiameter);
        this.beatDiameter = beatDiameter;
        fireOnPostWrite("beatDiameter", oldValue, beatDiameter);
    }

    /** {@inheritDoc} */
    @Override
    public Float getBeatDiameter() {
        fireOnPreRead("beatDiameter", this.beatDiameter);
        Float result = this.beatDiameter;
        fireOnPostRead("beatDiameter", this.beatDiameter);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setGonadeWeight(Float gonadeWeight) {
        Float oldValue = this.gonadeWeight;
        fireOnPreWrite("gonadeWeight", oldValue, gonadeWeight);
        this.gonadeWeight = gonadeWeight;
        fireOnPostWrite("gonadeWeight", oldValue, gonadeWeight);
    }

    /** {@inheritDoc} */
    @Override
    public Float getGonadeWeight() {
        fireOnPreRead("gonadeWeight", this.gonadeWeight);
        Float result = this.gonadeWeight;
        fireOnPostRead("gonadeWeight", this.gonadeWeight);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setPhotoReferences(String photoReferences) {
        String oldValue = this.photoReferences;
        fireOnPreWrite("photoReferences", oldValue, photoReferences);
        this.photoReferences = photoReferences;
        fireOnPostWrite("photoReferences", oldValue, photoReferences);
    }

    /** {@inheritDoc} */
    @Override
    public String getPhotoReferences() {
        fireOnPreRead("photoReferences", this.photoReferences);
        String result = this.photoReferences;
        fireOnPostRead("photoReferences", this.photoReferences);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setNumber(Integer number) {
        Integer oldValue = this.number;
        fireOnPreWrite("number", oldValue, number);
        this.number = number;
        fireOnPostWrite("number", oldValue, number);
    }

    /** {@inheritDoc} */
    @Override
    public Integer getNumber() {
        fireOnPreRead("number", this.number);
        Integer result = this.number;
        fireOnPostRead("number", this.number);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setAcquisitionMode(int acquisitionMode) {
        int oldValue = this.acquisitionMode;
        fireOnPreWrite("acquisitionMode", oldValue, acquisitionMode);
        this.acquisitionMode = acquisitionMode;
        fireOnPostWrite("acquisitionMode", oldValue, acquisitionMode);
    }

    /** {@inheritDoc} */
    @Override
    public int getAcquisitionMode() {
        // Unlike the boxed getters this can never return null; an entity whose mode was never set
        // returns 0 because the field is a primitive int.
        fireOnPreRead("acquisitionMode", this.acquisitionMode);
        int result = this.acquisitionMode;
        fireOnPostRead("acquisitionMode", this.acquisitionMode);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setBasket(Basket basket) {
        // Linked entities are stored by reference; the previous basket is not modified, only
        // handed to the hooks as the old value.
        Basket oldValue = this.basket;
        fireOnPreWrite("basket", oldValue, basket);
        this.basket = basket;
        fireOnPostWrite("basket", oldValue, basket);
    }

    /** {@inheritDoc} */
    @Override
    public Basket getBasket() {
        fireOnPreRead("basket", this.basket);
        Basket result = this.basket;
        fireOnPostRead("basket", this.basket);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setBranchline(Branchline branchline) {
        Branchline oldValue = this.branchline;
        fireOnPreWrite("branchline", oldValue, branchline);
        this.branchline = branchline;
        fireOnPostWrite("branchline", oldValue, branchline);
    }

    /** {@inheritDoc} */
    @Override
    public Branchline getBranchline() {
        fireOnPreRead("branchline", this.branchline);
        Branchline result = this.branchline;
        fireOnPostRead("branchline", this.branchline);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setCatchFateLongline(CatchFateLongline catchFateLongline) {
        CatchFateLongline oldValue = this.catchFateLongline;
        fireOnPreWrite("catchFateLongline", oldValue, catchFateLongline);
        this.catchFateLongline = catchFateLongline;
        fireOnPostWrite("catchFateLongline", oldValue, catchFateLongline);
    }

    /** {@inheritDoc} */
    @Override
    public CatchFateLongline getCatchFateLongline() {
        fireOnPreRead("catchFateLongline", this.catchFateLongline);
        CatchFateLongline result = this.catchFateLongline;
        fireOnPostRead("catchFateLongline", this.catchFateLongline);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setDiscardHealthness(Healthness discardHealthness) {
        Healthness oldValue = this.discardHealthness;
        fireOnPreWrite("discardHealthness", oldValue, discardHealthness);
        this.discardHealthness = discardHealthness;
        fireOnPostWrite("discardHealthness", oldValue, discardHealthness);
    }

    /** {@inheritDoc} */
    @Override
    public Healthness getDiscardHealthness() {
        fireOnPreRead("discardHealthness", this.discardHealthness);
        Healthness result = this.discardHealthness;
        fireOnPostRead("discardHealthness", this.discardHealthness);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void addSizeMeasure(SizeMeasure sizeMeasure) {
        // The pre-write hook gets null as the old value and the new element as the new value, and
        // on the first add it runs before the collection even exists.
        fireOnPreWrite("sizeMeasure", null, sizeMeasure);
        // A null collection means nothing was ever added or set; the first add replaces it with an
        // empty LinkedList, which keeps insertion order and accepts duplicates and null elements.
        if(this.sizeMeasure == null) {
            this.sizeMeasure = new LinkedList<SizeMeasure>();
        }
        this.sizeMeasure.add(sizeMeasure);
        // The integer passed is the collection size after adding: the first add on a null or empty
        // collection passes 1, a third add passes 3.
        fireOnPostWrite("sizeMeasure", this.sizeMeasure.size(), null, sizeMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public void addAllSizeMeasure(Iterable<SizeMeasure> sizeMeasure) {
        // A null iterable returns at once with no hooks fired; otherwise each element goes through
        // addSizeMeasure, so hooks fire once per element and an element already present is added
        // again.
        if (sizeMeasure == null) {
            return;
        }
        for (SizeMeasure item : sizeMeasure) {
            addSizeMeasure(item);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setSizeMeasure(Collection<SizeMeasure> sizeMeasure) {
        // The old contents are copied into a new LinkedList so the hooks get a snapshot that stays
        // unchanged even if whoever holds the old collection mutates it later; the old value is
        // null when nothing was set before.
        Collection<SizeMeasure> oldValue = (this.sizeMeasure != null ? new LinkedList<SizeMeasure>(this.sizeMeasure) : null);
        fireOnPreWrite("sizeMeasure", oldValue, sizeMeasure);
        // The given collection is stored by reference, so later changes the caller makes to it
        // appear in this entity without any hook firing; passing null returns the property to its
        // never-set state.
        this.sizeMeasure = sizeMeasure;
        fireOnPostWrite("sizeMeasure", oldValue, sizeMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public void removeSizeMeasure(SizeMeasure sizeMeasure) {
        // The pre-write hook fires before membership is checked, so it is called even when the
        // removal then fails.
        fireOnPreWrite("sizeMeasure", sizeMeasure, null);
        // Collection.remove takes out a single matching occurrence, so with duplicates another
        // copy remains; a null collection counts as not containing the element.
        if(this.sizeMeasure != null && this.sizeMeasure.remove(sizeMeasure)) {
            // Size plus one is the size before removal: removing one of three elements leaves 2
            // and reports 3, the same size the add reported while the element was present.
            fireOnPostWrite("sizeMeasure", this.sizeMeasure.size() + 1, sizeMeasure, null);
            return;
        }
        // Removing an absent element, or anything from a never-created collection, raises
        // IllegalArgumentException instead of doing nothing, unlike clearSizeMeasure, which
        // returns quietly on null.
        throw new IllegalArgumentException("List does not contain given element");
    }

    /** {@inheritDoc} */
    @Override
    public void clearSizeMeasure() {
        // A null collection stays null and no hooks fire; an existing but empty collection still
        // fires both hooks.
        if (this.sizeMeasure == null) {
            return;
        }
        // The copy is needed because clear empties the very object passed as the new value;
        // without it the old and new arguments would be the same list and both would look empty
        // after the call.
        Collection<SizeMeasure> oldValue = new LinkedList<SizeMeasure>(this.sizeMeasure);
        // At this moment the new-value argument still holds every element; only the post-write
        // hook sees it emptied.
        fireOnPreWrite("sizeMeasure", oldValue, this.sizeMeasure);
        // The collection object is kept and emptied in place, so a reference obtained earlier from
        // getSizeMeasure, or passed to setSizeMeasure, loses its elements too.
        sizeMeasure.clear();
        fireOnPostWrite("sizeMeasure", oldValue, this.sizeMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<SizeMeasure> getSizeMeasure() {
        // Returns the live collection, or null if nothing was ever added or set; unlike the scalar
        // getters it fires no read hooks, and changes made through the returned reference bypass
        // the write hooks.
        return this.sizeMeasure;
    }

    /** {@inheritDoc} */
    @Override
    public SizeMeasure getSizeMeasureByTopiaId(String topiaId) {
        // The lookup is delegated to TopiaEntityHelper over the current field, which may still be
        // null; the field is read directly without hooks.
        return TopiaEntityHelper.getEntityByTopiaId(sizeMeasure, topiaId);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<String> getSizeMeasureTopiaIds() {
        // A fresh list is built on each call, so callers may change it freely; it is empty when
        // the collection is null or empty, follows the collection's iteration order and repeats an
        // id once per duplicate element.
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<SizeMeasure> entities = getSizeMeasure();
        if (entities != null) {
            for (TopiaEntity topiaEntity: entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /** {@inheritDoc} */
    @Override
    public int sizeSizeMeasure() {
        // A never-created collection counts as size 0, so isSizeMeasureEmpty is true both for null
        // and for an existing empty collection.
        if(sizeMeasure == null) {
            return 0;
        }
        return sizeMeasure.size();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSizeMeasureEmpty() {
        int size = sizeSizeMeasure();
        return size == 0;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSizeMeasureNotEmpty() {
        return !isSizeMeasureEmpty();
    }

    /** {@inheritDoc} */
    @Override
    public boolean containsSizeMeasure(SizeMeasure sizeMeasure) {
        // The null check short-circuits, so a never-created collection reports false instead of
        // throwing.
        return this.sizeMeasure != null && this.sizeMeasure.contains(sizeMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public void setSpeciesCatch(Species speciesCatch) {
        Species oldValue = this.speciesCatch;
        fireOnPreWrite("speciesCatch", oldValue, speciesCatch);
        this.speciesCatch = speciesCatch;
        fireOnPostWrite("speciesCatch", oldValue, speciesCatch);
    }

    /** {@inheritDoc} */
    @Override
    public Species getSpeciesCatch() {
        fireOnPreRead("speciesCatch", this.speciesCatch);
        Species result = this.speciesCatch;
        fireOnPostRead("speciesCatch", this.speciesCatch);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void addPredator(Species predator) {
        // Predators follow the same contract as size measures: lazy LinkedList on first add, null
        // as the old value in the pre-write hook, duplicates accepted; the elements are Species.
        fireOnPreWrite("predator", null, predator);
        if(this.predator == null) {
            this.predator = new LinkedList<Species>();
        }
        this.predator.add(predator);
        // As for size measures, the integer is the size after the add, 1 for the first predator.
        fireOnPostWrite("predator", this.predator.size(), null, predator);
    }

    /** {@inheritDoc} */
    @Override
    public void addAllPredator(Iterable<Species> predator) {
        // Null input is ignored; a species listed twice in the input is added twice, with hooks
        // fired for each.
        if (predator == null) {
            return;
        }
        for (Species item : predator) {
            addPredator(item);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setPredator(Collection<Species> predator) {
        // Snapshot of the previous predators, or null; the new collection itself is stored without
        // copying.
        Collection<Species> oldValue = (this.predator != null ? new LinkedList<Species>(this.predator) : null);
        fireOnPreWrite("predator", oldValue, predator);
        this.predator = predator;
        fireOnPostWrite("predator", oldValue, predator);
    }

    /** {@inheritDoc} */
    @Override
    public void removePredator(Species predator) {
        // Fires even when the species is absent, just before the IllegalArgumentException below.
        fireOnPreWrite("predator", predator, null);
        if(this.predator != null && this.predator.remove(predator)) {
            // Reports the size before removal: with 2 predators left the hook receives 3.
            fireOnPostWrite("predator", this.predator.size() + 1, predator, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /** {@inheritDoc} */
    @Override
    public void clearPredator() {
        // Same rules as clearSizeMeasure: null stays null without hooks, and the copy taken next
        // keeps the old contents apart from the list that is emptied in place.
        if (this.predator == null) {
            return;
        }
        Collection<Species> oldValue = new LinkedList<Species>(this.predator);
        fireOnPreWrite("predator", oldValue, this.predator);
        predator.clear();
        fireOnPostWrite("predator", oldValue, this.predator);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<Species> getPredator() {
        // Live collection, possibly null, returned without read hooks.
        return this.predator;
    }

    /** {@inheritDoc} */
    @Override
    public Species getPredatorByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(predator, topiaId);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<String> getPredatorTopiaIds() {
        // New list of ids on each call, empty when no predator collection exists.
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<Species> entities = getPredator();
        if (entities != null) {
            for (TopiaEntity topiaEntity: entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /** {@inheritDoc} */
    @Override
    public int sizePredator() {
        // Null counts as 0, so isPredatorEmpty and isPredatorNotEmpty never throw.
        if(predator == null) {
            return 0;
        }
        return predator.size();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPredatorEmpty() {
        int size = sizePredator();
        return size == 0;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPredatorNotEmpty() {
        return !isPredatorEmpty();
    }

    /** {@inheritDoc} */
    @Override
    public boolean containsPredator(Species predator) {
        return this.predator != null && this.predator.contains(predator);
    }

    /** {@inheritDoc} */
    @Override
    public void setSection(Section section) {
        Section oldValue = this.section;
        fireOnPreWrite("section", oldValue, section);
        this.section = section;
        fireOnPostWrite("section", oldValue, section);
    }

    /** {@inheritDoc} */
    @Override
    public Section getSection() {
        fireOnPreRead("section", this.section);
        Section result = this.section;
        fireOnPostRead("section", this.section);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setMaturityStatus(MaturityStatus maturityStatus) {
        MaturityStatus oldValue = this.maturityStatus;
        fireOnPreWrite("maturityStatus", oldValue, maturityStatus);
        this.maturityStatus = maturityStatus;
        fireOnPostWrite("maturityStatus", oldValue, maturityStatus);
    }

    /** {@inheritDoc} */
    @Override
    public MaturityStatus getMaturityStatus() {
        fireOnPreRead("maturityStatus", this.maturityStatus);
        MaturityStatus result = this.maturityStatus;
        fireOnPostRead("maturityStatus", this.maturityStatus);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setStomacFullness(StomacFullness stomacFullness) {
        StomacFullness oldValue = this.stomacFullness;
        fireOnPreWrite("stomacFullness", oldValue, stomacFullness);
        this.stomacFullness = stomacFullness;
        fireOnPostWrite("stomacFullness", oldValue, stomacFullness);
    }

    /** {@inheritDoc} */
    @Override
    public StomacFullness getStomacFullness() {
        fireOnPreRead("stomacFullness", this.stomacFullness);
        StomacFullness result = this.stomacFullness;
        fireOnPostRead("stomacFullness", this.stomacFullness);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setHookPosition(HookPosition hookPosition) {
        HookPosition oldValue = this.hookPosition;
        fireOnPreWrite("hookPosition", oldValue, hookPosition);
        this.hookPosition = hookPosition;
        fireOnPostWrite("hookPosition", oldValue, hookPosition);
    }

    /** {@inheritDoc} */
    @Override
    public HookPosition getHookPosition() {
        fireOnPreRead("hookPosition", this.hookPosition);
        HookPosition result = this.hookPosition;
        fireOnPostRead("hookPosition", this.hookPosition);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void addWeightMeasure(WeightMeasure weightMeasure) {
        // Weight measures are handled exactly like size measures: lazy LinkedList on first add and
        // null as the old value in the pre-write hook.
        fireOnPreWrite("weightMeasure", null, weightMeasure);
        if(this.weightMeasure == null) {
            this.weightMeasure = new LinkedList<WeightMeasure>();
        }
        this.weightMeasure.add(weightMeasure);
        // Size after the add, e.g. 1 for the first weight measure.
        fireOnPostWrite("weightMeasure", this.weightMeasure.size(), null, weightMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public void addAllWeightMeasure(Iterable<WeightMeasure> weightMeasure) {
        if (weightMeasure == null) {
            return;
        }
        for (WeightMeasure item : weightMeasure) {
            addWeightMeasure(item);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setWeightMeasure(Collection<WeightMeasure> weightMeasure) {
        // Snapshot of the previous contents for the hooks; the collection passed in is stored by
        // reference.
        Collection<WeightMeasure> oldValue = (this.weightMeasure != null ? new LinkedList<WeightMeasure>(this.weightMeasure) : null);
        fireOnPreWrite("weightMeasure", oldValue, weightMeasure);
        this.weightMeasure = weightMeasure;
        fireOnPostWrite("weightMeasure", oldValue, weightMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public void removeWeightMeasure(WeightMeasure weightMeasure) {
        // The hook fires first; an absent measure or a null collection then leads to
        // IllegalArgumentException, while a successful removal reports the size before removal.
        fireOnPreWrite("weightMeasure", weightMeasure, null);
        if(this.weightMeasure != null && this.weightMeasure.remove(weightMeasure)) {
            fireOnPostWrite("weightMeasure", this.weightMeasure.size() + 1, weightMeasure, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /** {@inheritDoc} */
    @Override
    public void clearWeightMeasure() {
        if (this.weightMeasure == null) {
            return;
        }
        // Copy kept so the old value differs from the list that clear empties in place.
        Collection<WeightMeasure> oldValue = new LinkedList<WeightMeasure>(this.weightMeasure);
        fireOnPreWrite("weightMeasure", oldValue, this.weightMeasure);
        weightMeasure.clear();
        fireOnPostWrite("weightMeasure", oldValue, this.weightMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<WeightMeasure> getWeightMeasure() {
        // Live collection, possibly null, returned without read hooks; edits through it bypass the
        // write hooks.
        return this.weightMeasure;
    }

    /** {@inheritDoc} */
    @Override
    public WeightMeasure getWeightMeasureByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(weightMeasure, topiaId);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<String> getWeightMeasureTopiaIds() {
        // Fresh list, empty for a null collection, one id per element in iteration order.
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<WeightMeasure> entities = getWeightMeasure();
        if (entities != null) {
            for (TopiaEntity topiaEntity: entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /** {@inheritDoc} */
    @Override
    public int sizeWeightMeasure() {
        // Null counts as 0, so the emptiness checks treat a never-created collection as empty.
        if(weightMeasure == null) {
            return 0;
        }
        return weightMeasure.size();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isWeightMeasureEmpty() {
        int size = sizeWeightMeasure();
        return size == 0;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isWeightMeasureNotEmpty() {
        return !isWeightMeasureEmpty();
    }

    /** {@inheritDoc} */
    @Override
    public boolean containsWeightMeasure(WeightMeasure weightMeasure) {
        // Null-safe: a never-created collection reports false.
        return this.weightMeasure != null && this.weightMeasure.contains(weightMeasure);
    }

    /** {@inheritDoc} */
    @Override
    public void setCatchHealthness(Healthness catchHealthness) {
        // discardHealthness and catchHealthness both hold Healthness values but are separate
        // properties with their own names in the hooks and the visitor, so setting one never
        // changes the other.
        Healthness oldValue = this.catchHealthness;
        fireOnPreWrite("catchHealthness", oldValue, catchHealthness);
        this.catchHealthness = catchHealthness;
        fireOnPostWrite("catchHealthness", oldValue, catchHealthness);
    }

    /** {@inheritDoc} */
    @Override
    public Healthness getCatchHealthness() {
        fireOnPreRead("catchHealthness", this.catchHealthness);
        Healthness result = this.catchHealthness;
        fireOnPostRead("catchHealthness", this.catchHealthness);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setSex(Sex sex) {
        // As in the other reference setters, the previous Sex is only handed to the hooks; nothing
        // here checks the new value against speciesCatch or any other field.
        Sex oldValue = this.sex;
        fireOnPreWrite("sex", oldValue, sex);
        this.sex = sex;
        fireOnPostWrite("sex", oldValue, sex);
    }

    /** {@inheritDoc} */
    @Override
    public Sex getSex() {
        fireOnPreRead("sex", this.sex);
        Sex result = this.sex;
        fireOnPostRead("sex", this.sex);
        return result;
    }

}
