package fr.caldalio.observe.services.service.referential;

import fr.caldalio.observe.services.ObserveService;

public interface ReferentialService extends ObserveService {
}
