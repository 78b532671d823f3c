/*
 * Holds Section's state and sends every change through the entity event hooks. Scalar and
 * reference setters fire pre-write, assign, then fire post-write with old and new values, and
 * their getters fire pre-read and post-read around the read. The three collections are created
 * lazily as LinkedLists on the first add. Tdr and CatchLongline items get their section
 * back-reference set on add and cleared on remove or clear, while Basket items do not. Collection
 * getters and the size and contains queries fire no events.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Section} and their accessors, which fire the read and write events.
 */
public abstract class SectionAbstract extends ObserveDataEntityImpl implements Section {

    private static final long serialVersionUID = 1L;

    protected Integer settingIdentifier;

    protected Integer haulingIdentifier;

    protected SetLongline setLongline;

    /**
     * Null until the first addBasket or setBasket; every query method treats null as empty.
     */
    protected Collection<Basket> basket;

    protected Collection<Tdr> tdr;

    protected Collection<CatchLongline> catchLongline;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket the property visits, so a visitor can group them under this
        // entity.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited first, then these six in declaration order; collections
        // are reported with both the container type and the element type.
        super.accept0(visitor);
        visitor.visit(this, "settingIdentifier", Integer.class, settingIdentifier);
        visitor.visit(this, "haulingIdentifier", Integer.class, haulingIdentifier);
        visitor.visit(this, "setLongline", SetLongline.class, setLongline);
        visitor.visit(this, "basket", Collection.class, Basket.class, basket);
        visitor.visit(this, "tdr", Collection.class, Tdr.class, tdr);
        visitor.visit(this, "catchLongline", Collection.class, CatchLongline.class, catchLongline);
    }

    @Override
    public void setSettingIdentifier(Integer settingIdentifier) {
        // The old value is read before pre-write so both events carry it; pre-write listeners run
        // while the field still holds the old value.
        Integer oldValue = this.settingIdentifier;
        fireOnPreWrite("settingIdentifier", oldValue, settingIdentifier);
        this.settingIdentifier = settingIdentifier;
        fireOnPostWrite("settingIdentifier", oldValue, settingIdentifier);
    }

    @Override
    public Integer getSettingIdentifier() {
        fireOnPreRead("settingIdentifier", settingIdentifier);
        Integer result = settingIdentifier;
        fireOnPostRead("settingIdentifier", settingIdentifier);
        return result;
    }

    @Override
    public void setHaulingIdentifier(Integer haulingIdentifier) {
        Integer oldValue = this.haulingIdentifier;
        fireOnPreWrite("haulingIdentifier", oldValue, haulingIdentifier);
        this.haulingIdentifier = haulingIdentifier;
        fireOnPostWrite("haulingIdentifier", oldValue, haulingIdentifier);
    }

    @Override
    public Integer getHaulingIdentifier() {
        fireOnPreRead("haulingIdentifier", haulingIdentifier);
        Integer result = haulingIdentifier;
        fireOnPostRead("haulingIdentifier", haulingIdentifier);
        return result;
    }

    @Override
    public void setSetLongline(SetLongline setLongline) {
        SetLongline oldValue = this.setLongline;
        fireOnPreWrite("setLongline", oldValue, setLongline);
        this.setLongline = setLongline;
        fireOnPostWrite("setLongline", oldValue, setLongline);
    }

    @Override
    public SetLongline getSetLongline() {
        fireOnPreRead("setLongline", setLongline);
        SetLongline result = setLongline;
        fireOnPostRead("setLongline", setLongline);
        return result;
    }

    @Override
    public void addBasket(Basket basket) {
        // Pre-write fires with null as the old value, before the list exists or the item is added;
        // no back-reference is set on the basket.
        fireOnPreWrite("basket", null, basket);
        if (this.basket == null) {
            this.basket = new LinkedList<Basket>();
        }
        this.basket.add(basket);
        // Post-write gets the new size, so adding to a list of 2 reports 3, and the very first add
        // reports 1.
        fireOnPostWrite("basket", this.basket.size(), null, basket);
    }

    @Override
    public void addAllBasket(Iterable<Basket> basket) {
        // A null iterable does nothing; otherwise each item goes through addBasket, firing one
        // pair of events per item.
        if (basket == null) {
            return;
        }
        for (Basket item : basket) {
            addBasket(item);
        }
    }

    @Override
    public void setBasket(Collection<Basket> basket) {
        // The old contents are copied so listeners get a snapshot that later changes to the live
        // list cannot alter; with no list yet, the old value is null.
        Collection<Basket> oldValue = (this.basket != null ? new LinkedList<Basket>(this.basket) : null);
        fireOnPreWrite("basket", oldValue, basket);
        // The given collection itself becomes the field, so later changes the caller makes to it
        // show up here without events.
        this.basket = basket;
        fireOnPostWrite("basket", oldValue, basket);
    }

    @Override
    public void removeBasket(Basket basket) {
        // Pre-write fires before the membership check, so a failed removal still emits it but
        // never emits post-write.
        fireOnPreWrite("basket", basket, null);
        // Removing from a null list, or removing an absent item, throws IllegalArgumentException;
        // only one equal element is removed.
        if (this.basket == null || !this.basket.remove(basket)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 is the size before removal: removing from 3 items leaves 2 and reports 3.
        fireOnPostWrite("basket", this.basket.size() + 1, basket, null);
    }

    @Override
    public void clearBasket() {
        if (this.basket == null) {
            return;
        }
        // A copy is needed because clear() empties the same instance that is passed as the new
        // value, so without it both values in the events would be empty.
        Collection<Basket> oldValue = new LinkedList<Basket>(this.basket);
        fireOnPreWrite("basket", oldValue, this.basket);
        this.basket.clear();
        fireOnPostWrite("basket", oldValue, this.basket);
    }

    @Override
    public Collection<Basket> getBasket() {
        // Returns the live field, possibly null, and fires no read events, unlike the scalar
        // getters.
        return this.basket;
    }

    @Override
    public int sizeBasket() {
        // A list that was never created counts as 0, so isBasketEmpty is true before any add.
        return basket == null ? 0 : basket.size();
    }

    @Override
    public boolean isBasketEmpty() {
        return sizeBasket() == 0;
    }

    @Override
    public boolean containsBasket(Basket basket) {
        return this.basket != null && this.basket.contains(basket);
    }

    @Override
    public void addTdr(Tdr tdr) {
        fireOnPreWrite("tdr", null, tdr);
        if (this.tdr == null) {
            this.tdr = new LinkedList<Tdr>();
        }
        // The back-reference is set before the add and before post-write; a null Tdr throws
        // NullPointerException here, after pre-write has fired and the list has been created.
        tdr.setSection(this);
        this.tdr.add(tdr);
        fireOnPostWrite("tdr", this.tdr.size(), null, tdr);
    }

    @Override
    public void addAllTdr(Iterable<Tdr> tdr) {
        if (tdr == null) {
            return;
        }
        for (Tdr item : tdr) {
            addTdr(item);
        }
    }

    @Override
    public void setTdr(Collection<Tdr> tdr) {
        // Like setBasket, this neither sets nor clears any Tdr's section, so back-references
        // change only through addTdr, removeTdr and clearTdr.
        Collection<Tdr> oldValue = (this.tdr != null ? new LinkedList<Tdr>(this.tdr) : null);
        fireOnPreWrite("tdr", oldValue, tdr);
        this.tdr = tdr;
        fireOnPostWrite("tdr", oldValue, tdr);
    }

    @Override
    public void removeTdr(Tdr tdr) {
        fireOnPreWrite("tdr", tdr, null);
        if (this.tdr == null || !this.tdr.remove(tdr)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // The back-reference is cleared only after a successful removal; a failed one leaves the
        // item untouched.
        tdr.setSection(null);
        fireOnPostWrite("tdr", this.tdr.size() + 1, tdr, null);
    }

    @Override
    public void clearTdr() {
        if (this.tdr == null) {
            return;
        }
        // Back-references are cleared before the snapshot and the pre-write event, so pre-write
        // listeners already see items with no section.
        for (Tdr item : this.tdr) {
            item.setSection(null);
        }
        Collection<Tdr> oldValue = new LinkedList<Tdr>(this.tdr);
        fireOnPreWrite("tdr", oldValue, this.tdr);
        this.tdr.clear();
        fireOnPostWrite("tdr", oldValue, this.tdr);
    }

    @Override
    public Collection<Tdr> getTdr() {
        return this.tdr;
    }

    @Override
    public int sizeTdr() {
        return tdr == null ? 0 : tdr.size();
    }

    @Override
    public boolean isTdrEmpty() {
        return sizeTdr() == 0;
    }

    @Override
    public boolean containsTdr(Tdr tdr) {
        return this.tdr != null && this.tdr.contains(tdr);
    }

    @Override
    public void addCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", null, catchLongline);
        if (this.catchLongline == null) {
            this.catchLongline = new LinkedList<CatchLongline>();
        }
        // Same order as addTdr: back-reference first, then the add, so post-write listeners see a
        // fully linked item.
        catchLongline.setSection(this);
        this.catchLongline.add(catchLongline);
        fireOnPostWrite("catchLongline", this.catchLongline.size(), null, catchLongline);
    }

    @Override
    public void addAllCatchLongline(Iterable<CatchLongline> catchLongline) {
        if (catchLongline == null) {
            return;
        }
        for (CatchLongline item : catchLongline) {
            addCatchLongline(item);
        }
    }

    @Override
    public void setCatchLongline(Collection<CatchLongline> catchLongline) {
        Collection<CatchLongline> oldValue = (this.catchLongline != null ? new LinkedList<CatchLongline>(this.catchLongline) : null);
        fireOnPreWrite("catchLongline", oldValue, catchLongline);
        this.catchLongline = catchLongline;
        fireOnPostWrite("catchLongline", oldValue, catchLongline);
    }

    @Override
    public void removeCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", catchLongline, null);
        if (this.catchLongline == null || !this.catchLongline.remove(catchLongline)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        catchLongline.setSection(null);
        fireOnPostWrite("catchLongline", this.catchLongline.size() + 1, catchLongline, null);
    }

    @Override
    public void clearCatchLongline() {
        if (this.catchLongline == null) {
            return;
        }
        for (CatchLongline item : this.catchLongline) {
            item.setSection(null);
        }
        Collection<CatchLongline> oldValue = new LinkedList<CatchLongline>(this.catchLongline);
        fireOnPreWrite("catchLongline", oldValue, this.catchLongline);
        this.catchLongline.clear();
        fireOnPostWrite("catchLongline", oldValue, this.catchLongline);
    }

    @Override
    public Collection<CatchLongline> getCatchLongline() {
        return this.catchLongline;
    }

    @Override
    public int sizeCatchLongline() {
        return catchLongline == null ? 0 : catchLongline.size();
    }

    @Override
    public boolean isCatchLonglineEmpty() {
        return sizeCatchLongline() == 0;
    }

    @Override
    public boolean containsCatchLongline(CatchLongline catchLongline) {
        // Membership uses the elements' equals, and a null list answers false without creating
        // one.
        return this.catchLongline != null && this.catchLongline.contains(catchLongline);
    }
}
