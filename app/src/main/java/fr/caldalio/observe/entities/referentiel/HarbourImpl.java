package fr.caldalio.observe.entities.referentiel;

/**
 * Harbour whose quadrant follows the signs of its coordinates: 1 north-east, 2 south-east,
 * 3 south-west, 4 north-west.
 */
public class HarbourImpl extends HarbourAbstract {

    private static final long serialVersionUID = 1L;

    /** Quadrant chosen before both coordinates are known; not stored. */
    protected transient Integer quadrant;

    @Override
    public Integer getQuadrant() {
        if (latitude == null || longitude == null) {
            return quadrant;
        }
        if (longitude >= 0) {
            return latitude >= 0 ? 1 : 2;
        }
        return latitude >= 0 ? 4 : 3;
    }

    /**
     * Keeps the quadrant and gives the known coordinates its signs.
     */
    @Override
    public void setQuadrant(Integer quadrant) {
        Integer oldValue = getQuadrant();
        this.quadrant = quadrant;
        if (quadrant != null) {
            if (latitude != null) {
                setLatitude(quadrant == 1 || quadrant == 4 ? Math.abs(latitude) : -Math.abs(latitude));
            }
            if (longitude != null) {
                setLongitude(quadrant == 1 || quadrant == 2 ? Math.abs(longitude) : -Math.abs(longitude));
            }
        }
        fireOnPostWrite(PROPERTY_QUADRANT, oldValue, quadrant);
    }
}
