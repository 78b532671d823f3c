/*
 * Concrete dto over GeneratedBasketDto, adding only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.longline;

public class BasketDto extends GeneratedBasketDto {

    private static final long serialVersionUID = 2278452976963704008L;

}
