package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.entities.longline.EncounterTopiaDao;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.entities.longline.TdrTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategoryTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.entities.seine.NonTargetCatchTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetLength;
import fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.entities.seine.ObjectObservedSpeciesTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimate;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimateTopiaDao;
import fr.caldalio.observe.entities.seine.SchoolEstimate;
import fr.caldalio.observe.entities.seine.SchoolEstimateTopiaDao;
import fr.caldalio.observe.entities.seine.TargetLength;
import fr.caldalio.observe.entities.seine.TargetLengthTopiaDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * Dao pour l'entité Species
 * @see Species
 */
@SuppressWarnings( {"unused", "deprecation"} )
public abstract class GeneratedSpeciesTopiaDao<E extends Species> extends AbstractI18nReferentialEntityTopiaDao<E>  {

      @Override
    public Class<E> getEntityClass() {
        // Unchecked cast. E is always Species or a subtype of it, and the class handed out is the
        // Species interface itself.
        return (Class<E>)Species.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        // This enum constant ties the DAO to the Species entry. That entry is also the one whose
        // implementation class other DAOs use.
        return ObserveEntityEnum.Species;
    }

    @Override
    public void delete(E entity) {
        // Only a persisted Species can be deleted: a transient one has no rows that could point at
        // it, so it is rejected with IllegalArgumentException before any query runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        
        // remove this entity from all his targets
        
        {
            // on va supprimer l'entité dans la collection speciesCatch
            
            CatchLonglineTopiaDao catchLonglineDao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            // The speciesCatch reference is a single value on the catch, so a property query finds
            // the catches. Setting it to null before the species is deleted keeps them from
            // pointing at a deleted row.
            List<CatchLongline> catches = catchLonglineDao.forProperties("speciesCatch", entity).findAll();
            for (CatchLongline item : catches) {
                // The species is checked again before clearing, so only a reference that still
                // equals this entity is set to null.
                if (entity.equals(item.getSpeciesCatch())) {
                    item.setSpeciesCatch(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection predator
            
            TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();

            Session hibernateSession = hibernateSupport.getHibernateSession();

            // Predators are stored in a join table rather than as a column on the catch, so a
            // property lookup cannot find them. This native query picks every longline catch whose
            // predator rows hold this species id.
            String sql="SELECT main.*  FROM OBSERVE_LONGLINE.Catch main, OBSERVE_LONGLINE.catchlongline_predator secondary  WHERE main.topiaId=secondary.catchLongline  AND secondary.predator=:topiaId";
            
            // addEntity maps the selected "main" columns onto the CatchLongline implementation
            // class, so the loop gets session entities rather than raw rows. removePredator then
            // changes a managed collection and its join row is dropped when the session flushes.
            List<CatchLongline> predatorCatches = hibernateSession.createSQLQuery(sql)
                    .addEntity("main",ObserveEntityEnum.CatchLongline.getImplementation())
                    .setParameter("topiaId", entity.getTopiaId()).list();

            for (CatchLongline item : predatorCatches) {
                 // One catch appears once per matching join row. Removing the same species again
                 // from an already cleaned collection leaves it unchanged.
                 item.removePredator(entity);
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();

            Session hibernateSession = hibernateSupport.getHibernateSession();

            // Same approach as for predators: Tdr holds its species through the species_tdr join
            // table, so the owning Tdr rows are found with native SQL by species id.
            String sql="SELECT main.*  FROM OBSERVE_LONGLINE.tdr main, OBSERVE_LONGLINE.species_tdr secondary  WHERE main.topiaId=secondary.tdr  AND secondary.species=:topiaId";
            
            // The rows are mapped onto the Tdr implementation so that removeSpecies acts on
            // entities the session tracks.
            List<Tdr> tdrs = hibernateSession.createSQLQuery(sql)
                    .addEntity("main",ObserveEntityEnum.Tdr.getImplementation())
                    .setParameter("topiaId", entity.getTopiaId()).list();

            for (Tdr item : tdrs) {
                 item.removeSpecies(entity);
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            EncounterTopiaDao encounterDao = topiaDaoSupplier.getDao(Encounter.class, EncounterTopiaDao.class);
            // Encounters point at one species through a plain property. Those that match are
            // unlinked by setting the reference to null; the encounters themselves are kept.
            List<Encounter> encounters = encounterDao.forProperties("species", entity).findAll();
            for (Encounter item : encounters) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();

            Session hibernateSession = hibernateSupport.getHibernateSession();

            // Species lists live in another schema (OBSERVE_COMMON) and hold their species through
            // species_specieslist. Each list containing this species is loaded here so the link
            // can be removed from the list side.
            String sql="SELECT main.*  FROM OBSERVE_COMMON.speciesList main, OBSERVE_COMMON.species_specieslist secondary  WHERE main.topiaId=secondary.speciesList  AND secondary.species=:topiaId";
            
            // The rows are mapped onto the SpeciesList implementation so that removeSpecies
            // changes a managed collection.
            List<SpeciesList> speciesLists = hibernateSession.createSQLQuery(sql)
                    .addEntity("main",ObserveEntityEnum.SpeciesList.getImplementation())
                    .setParameter("topiaId", entity.getTopiaId()).list();

            for (SpeciesList item : speciesLists) {
                 item.removeSpecies(entity);
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            LengthWeightParameterTopiaDao lengthWeightParameterDao = topiaDaoSupplier.getDao(LengthWeightParameter.class, LengthWeightParameterTopiaDao.class);
            // Length/weight parameters are kept and lose their species reference; they are not
            // deleted with it.
            List<LengthWeightParameter> lengthWeightParameters = lengthWeightParameterDao.forProperties("species", entity).findAll();
            for (LengthWeightParameter item : lengthWeightParameters) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            NonTargetCatchTopiaDao nonTargetCatchDao = topiaDaoSupplier.getDao(NonTargetCatch.class, NonTargetCatchTopiaDao.class);
            // Seine non-target catches keep their row and only drop the link to the deleted
            // species.
            List<NonTargetCatch> nonTargetCatches = nonTargetCatchDao.forProperties("species", entity).findAll();
            for (NonTargetCatch item : nonTargetCatches) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            ObjectObservedSpeciesTopiaDao objectObservedSpeciesDao = topiaDaoSupplier.getDao(ObjectObservedSpecies.class, ObjectObservedSpeciesTopiaDao.class);
            // Observed-species rows under objects are detached the same way: species is set to
            // null and the row stays.
            List<ObjectObservedSpecies> objectObservedSpecies = objectObservedSpeciesDao.forProperties("species", entity).findAll();
            for (ObjectObservedSpecies item : objectObservedSpecies) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            NonTargetLengthTopiaDao nonTargetLengthDao = topiaDaoSupplier.getDao(NonTargetLength.class, NonTargetLengthTopiaDao.class);
            // Non-target length rows are kept with a null species after the delete.
            List<NonTargetLength> nonTargetLengths = nonTargetLengthDao.forProperties("species", entity).findAll();
            for (NonTargetLength item : nonTargetLengths) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            TargetLengthTopiaDao targetLengthDao = topiaDaoSupplier.getDao(TargetLength.class, TargetLengthTopiaDao.class);
            // Target length rows are kept with a null species after the delete.
            List<TargetLength> targetLengths = targetLengthDao.forProperties("species", entity).findAll();
            for (TargetLength item : targetLengths) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            ObjectSchoolEstimateTopiaDao objectSchoolEstimateDao = topiaDaoSupplier.getDao(ObjectSchoolEstimate.class, ObjectSchoolEstimateTopiaDao.class);
            // Object school estimates are kept with a null species after the delete.
            List<ObjectSchoolEstimate> objectSchoolEstimates = objectSchoolEstimateDao.forProperties("species", entity).findAll();
            for (ObjectSchoolEstimate item : objectSchoolEstimates) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            SchoolEstimateTopiaDao schoolEstimateDao = topiaDaoSupplier.getDao(SchoolEstimate.class, SchoolEstimateTopiaDao.class);
            // School estimates are kept with a null species after the delete.
            List<SchoolEstimate> schoolEstimates = schoolEstimateDao.forProperties("species", entity).findAll();
            for (SchoolEstimate item : schoolEstimates) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        {
            // on va supprimer l'entité dans la collection species
            
            WeightCategoryTopiaDao weightCategoryDao = topiaDaoSupplier.getDao(WeightCategory.class, WeightCategoryTopiaDao.class);
            // Seine weight categories are kept and lose their species reference; the categories
            // themselves are not deleted.
            List<WeightCategory> weightCategories = weightCategoryDao.forProperties("species", entity).findAll();
            for (WeightCategory item : weightCategories) {
                if (entity.equals(item.getSpecies())) {
                    item.setSpecies(null);
                }
            }
        }
        
        // The parent delete runs only after every referencing row has been unlinked above. If it
        // ran first, the remaining foreign keys from catches, estimates, lengths, lists and the
        // rest would still point at this species.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates a Species with only lastUpdateDate set, the one value this DAO passes as
        // required at creation. All other properties are left unset.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getSpeciesGroup} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getSpeciesGroup
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesGroupIn(Collection<SpeciesGroup> values) {
        // With several values this matches a Species whose group is any one of them.
        return forIn("speciesGroup", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getSpeciesGroup}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getSpeciesGroup
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesGroupEquals(SpeciesGroup value) {
        return forEquals("speciesGroup", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getSpeciesGroup} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getSpeciesGroup
     * @deprecated instead use {@code forSpeciesGroupEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findBySpeciesGroup(SpeciesGroup value) {
        // When several species share the group, which one comes back is not fixed. Use
        // findAllBySpeciesGroup when all matches are needed.
        return forSpeciesGroupEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getSpeciesGroup} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getSpeciesGroup
     * @deprecated instead use {@code forSpeciesGroupEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllBySpeciesGroup(SpeciesGroup value) {
        return forSpeciesGroupEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getFaoCode} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getFaoCode
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFaoCodeIn(Collection<String> values) {
        return forIn("faoCode", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getFaoCode}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getFaoCode
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFaoCodeEquals(String value) {
        return forEquals("faoCode", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getFaoCode} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getFaoCode
     * @deprecated instead use {@code forFaoCodeEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByFaoCode(String value) {
        // findAnyOrNull returns one match or null. With duplicate FAO codes the choice among them
        // is not fixed.
        return forFaoCodeEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getFaoCode} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getFaoCode
     * @deprecated instead use {@code forFaoCodeEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByFaoCode(String value) {
        return forFaoCodeEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getScientificLabel} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getScientificLabel
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forScientificLabelIn(Collection<String> values) {
        return forIn("scientificLabel", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getScientificLabel}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getScientificLabel
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forScientificLabelEquals(String value) {
        return forEquals("scientificLabel", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getScientificLabel} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getScientificLabel
     * @deprecated instead use {@code forScientificLabelEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByScientificLabel(String value) {
        return forScientificLabelEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getScientificLabel} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getScientificLabel
     * @deprecated instead use {@code forScientificLabelEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByScientificLabel(String value) {
        return forScientificLabelEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getHomeId} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getHomeId
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdIn(Collection<String> values) {
        return forIn("homeId", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getHomeId}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getHomeId
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdEquals(String value) {
        return forEquals("homeId", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getHomeId} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getHomeId
     * @deprecated instead use {@code forHomeIdEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByHomeId(String value) {
        return forHomeIdEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getHomeId} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getHomeId
     * @deprecated instead use {@code forHomeIdEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByHomeId(String value) {
        return forHomeIdEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getWormsId} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getWormsId
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWormsIdIn(Collection<Long> values) {
        return forIn("wormsId", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getWormsId}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getWormsId
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWormsIdEquals(Long value) {
        return forEquals("wormsId", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getWormsId} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getWormsId
     * @deprecated instead use {@code forWormsIdEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByWormsId(Long value) {
        // wormsId is a Long, so a null value builds an equality test on null rather than being
        // rejected here.
        return forWormsIdEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getWormsId} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getWormsId
     * @deprecated instead use {@code forWormsIdEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByWormsId(Long value) {
        return forWormsIdEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getLengthMeasureType} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getLengthMeasureType
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthMeasureTypeIn(Collection<String> values) {
        return forIn("lengthMeasureType", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getLengthMeasureType}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getLengthMeasureType
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthMeasureTypeEquals(String value) {
        return forEquals("lengthMeasureType", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getLengthMeasureType} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getLengthMeasureType
     * @deprecated instead use {@code forLengthMeasureTypeEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByLengthMeasureType(String value) {
        return forLengthMeasureTypeEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getLengthMeasureType} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getLengthMeasureType
     * @deprecated instead use {@code forLengthMeasureTypeEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByLengthMeasureType(String value) {
        return forLengthMeasureTypeEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMinLength} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getMinLength
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMinLengthIn(Collection<Float> values) {
        // Float values are compared exactly, so a length stored with a slightly different float
        // does not match.
        return forIn("minLength", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMinLength}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getMinLength
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMinLengthEquals(Float value) {
        return forEquals("minLength", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getMinLength} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getMinLength
     * @deprecated instead use {@code forMinLengthEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByMinLength(Float value) {
        return forMinLengthEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getMinLength} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getMinLength
     * @deprecated instead use {@code forMinLengthEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByMinLength(Float value) {
        return forMinLengthEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMaxLength} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getMaxLength
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaxLengthIn(Collection<Float> values) {
        return forIn("maxLength", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMaxLength}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getMaxLength
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaxLengthEquals(Float value) {
        return forEquals("maxLength", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getMaxLength} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getMaxLength
     * @deprecated instead use {@code forMaxLengthEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByMaxLength(Float value) {
        return forMaxLengthEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getMaxLength} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getMaxLength
     * @deprecated instead use {@code forMaxLengthEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByMaxLength(Float value) {
        return forMaxLengthEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMinWeight} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getMinWeight
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMinWeightIn(Collection<Float> values) {
        return forIn("minWeight", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMinWeight}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getMinWeight
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMinWeightEquals(Float value) {
        return forEquals("minWeight", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getMinWeight} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getMinWeight
     * @deprecated instead use {@code forMinWeightEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByMinWeight(Float value) {
        return forMinWeightEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getMinWeight} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getMinWeight
     * @deprecated instead use {@code forMinWeightEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByMinWeight(Float value) {
        return forMinWeightEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMaxWeight} 
     * pour un ensemble de valeures.
     * 
     * @param values valeurs autorisées et incluses dans la requête
     * @see Species#getMaxWeight
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaxWeightIn(Collection<Float> values) {
        return forIn("maxWeight", values);
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getMaxWeight}
     * pour une valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getMaxWeight
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaxWeightEquals(Float value) {
        return forEquals("maxWeight", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getMaxWeight} pour une valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getMaxWeight
     * @deprecated instead use {@code forMaxWeightEquals(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findByMaxWeight(Float value) {
        return forMaxWeightEquals(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getMaxWeight} pour une valeure donnée.
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getMaxWeight
     * @deprecated instead use {@code forMaxWeightEquals(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllByMaxWeight(Float value) {
        return forMaxWeightEquals(value).findAll();
    }

    /**
     * Methode pour ajouter des criteres sur la propriété {@link Species#getOcean} 
     * en recherchant les {@link Species} possedant une propriété contenant
     * la valeure donnée.
     * 
     * @param value valeur autorisée et incluse dans la requête
     * 
     * @see Species#getOcean
     * 
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanContains(Ocean value) {
        // ocean is a collection on Species, so this matches species whose ocean set includes the
        // given value. It does not test for equality with the whole set.
        return forContains("ocean", value);
    }

    /**
     * Methode pour trouver une entité {@link Species} pour la property
     * {@link Species#getOcean} contenant la valeure donnée.
     * 
     * @param value la valeure cherchée
     * @return l'entité cherchée, ou {@code null} si non trouvée
     * 
     * @see Species#getOcean
     * @deprecated instead use {@code forOceanContains(value).findAnyOrNull();}
     *
     */
    @Deprecated
    public E findContainsOcean(Ocean value) {
        // If several species share the ocean, any one of them may be returned; which one is not
        // fixed.
        return forOceanContains(value).findAnyOrNull();
    }

    /**
     * Methode pour trouver les entités {@link Species} pour la property
     * {@link Species#getOcean} contenant la valeure donnée
     *
     * @param value la valeure cherchée
     * @return les entités cherchées, ou un résultat vide (jamais {@code null}).
     * 
     * @see Species#getOcean
     * @deprecated instead use {@code forOceanContains(value).findAll();}
     * 
     */
    @Deprecated
    public List<E> findAllContainsOcean(Ocean value) {
        return forOceanContains(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Builds the list of entities of the given type that refer to this species. A type that
        // matches none of the branches below gives an empty list, never null.
        List<?> result = new LinkedList<>();

        if (type == SpeciesList.class) {
            SpeciesListTopiaDao dao = topiaDaoSupplier.getDao(SpeciesList.class, SpeciesListTopiaDao.class);
            // SpeciesList and Tdr hold species in a collection, so they are matched with
            // "contains". The other types hold one species and are matched with "equals".
            result.addAll((List) dao.forSpeciesContains(entity).findAll());
        }
        if (type == NonTargetLength.class) {
            NonTargetLengthTopiaDao dao = topiaDaoSupplier.getDao(NonTargetLength.class, NonTargetLengthTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == ObjectObservedSpecies.class) {
            ObjectObservedSpeciesTopiaDao dao = topiaDaoSupplier.getDao(ObjectObservedSpecies.class, ObjectObservedSpeciesTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == CatchLongline.class) {
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            result.addAll((List) dao.forSpeciesCatchEquals(entity).findAll());
        }
        // CatchLongline is checked twice: once for speciesCatch and once for the predator
        // collection. Both results go into the same list, so a catch that has this species in both
        // places appears twice.
        if (type == CatchLongline.class) {
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            result.addAll((List) dao.forPredatorContains(entity).findAll());
        }
        if (type == NonTargetCatch.class) {
            NonTargetCatchTopiaDao dao = topiaDaoSupplier.getDao(NonTargetCatch.class, NonTargetCatchTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == LengthWeightParameter.class) {
            LengthWeightParameterTopiaDao dao = topiaDaoSupplier.getDao(LengthWeightParameter.class, LengthWeightParameterTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == TargetLength.class) {
            TargetLengthTopiaDao dao = topiaDaoSupplier.getDao(TargetLength.class, TargetLengthTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == Tdr.class) {
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            result.addAll((List) dao.forSpeciesContains(entity).findAll());
        }
        if (type == ObjectSchoolEstimate.class) {
            ObjectSchoolEstimateTopiaDao dao = topiaDaoSupplier.getDao(ObjectSchoolEstimate.class, ObjectSchoolEstimateTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == Encounter.class) {
            EncounterTopiaDao dao = topiaDaoSupplier.getDao(Encounter.class, EncounterTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == SchoolEstimate.class) {
            SchoolEstimateTopiaDao dao = topiaDaoSupplier.getDao(SchoolEstimate.class, SchoolEstimateTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        if (type == WeightCategory.class) {
            WeightCategoryTopiaDao dao = topiaDaoSupplier.getDao(WeightCategory.class, WeightCategoryTopiaDao.class);
            result.addAll((List) dao.forSpeciesEquals(entity).findAll());
        }
        
        // Unchecked cast. Each branch only adds results of the DAO for the class it compared type
        // against, so the elements are of type U.
        return (List<U>)result;
    }
    
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Maps each referencing class to the entities of that class that use this species. Initial
        // capacity 12 matches the twelve classes queried below.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(12);
        
        {
            List<? extends TopiaEntity> list = findUsages(SpeciesList.class, entity);
            // A class is put in the map only when it has at least one usage. An unused species
            // gives an empty map, so a caller can test isEmpty() to see if it is free to delete.
            if (!list.isEmpty()) {
                result.put(SpeciesList.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(NonTargetLength.class, entity);
            if (!list.isEmpty()) {
                result.put(NonTargetLength.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(ObjectObservedSpecies.class, entity);
            if (!list.isEmpty()) {
                result.put(ObjectObservedSpecies.class, list);
            }
        }
        
        {
            // For CatchLongline this list holds both the speciesCatch and the predator matches
            // from findUsages.
            List<? extends TopiaEntity> list = findUsages(CatchLongline.class, entity);
            if (!list.isEmpty()) {
                result.put(CatchLongline.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(NonTargetCatch.class, entity);
            if (!list.isEmpty()) {
                result.put(NonTargetCatch.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(LengthWeightParameter.class, entity);
            if (!list.isEmpty()) {
                result.put(LengthWeightParameter.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(TargetLength.class, entity);
            if (!list.isEmpty()) {
                result.put(TargetLength.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(Tdr.class, entity);
            if (!list.isEmpty()) {
                result.put(Tdr.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(ObjectSchoolEstimate.class, entity);
            if (!list.isEmpty()) {
                result.put(ObjectSchoolEstimate.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(Encounter.class, entity);
            if (!list.isEmpty()) {
                result.put(Encounter.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(SchoolEstimate.class, entity);
            if (!list.isEmpty()) {
                result.put(SchoolEstimate.class, list);
            }
        }
        
        {
            List<? extends TopiaEntity> list = findUsages(WeightCategory.class, entity);
            if (!list.isEmpty()) {
                result.put(WeightCategory.class, list);
            }
        }
        
        // The map is new on each call; changing it does not touch the session or any cache.
        return result;
    }

	@Override
	public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
		List<TopiaEntity> entities = new ArrayList<>();
		List<TopiaEntity> result = new ArrayList<>();
		
		// Each entity found is added, then its own DAO is asked for its aggregate, so the result
		// is the whole tree flattened depth first with each parent before its children.
		for (TopiaEntity e : entities) {
			result.add(e);
			// The DAO is looked up from the runtime class of each element, so subclasses are
			// handled by their own DAO.
			TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
			result.addAll(dao.getAggregate(e));
		}
		
		return result;
	}
	
	@Override
	public List<TopiaEntity> getComposite(E entity) throws TopiaException {
		List<TopiaEntity> entities = new ArrayList<>();
        
		List<TopiaEntity> result = new ArrayList<>();
		
		// Null entries are skipped. Each composite is followed by its own composites from its DAO,
		// giving a flattened depth-first list.
		for (TopiaEntity e : entities) {
			if (e != null) {
			    result.add(e);
			    TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
				result.addAll(dao.getComposite(e));
			}
		}
		
		return result;
	}

}
