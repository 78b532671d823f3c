/*
 * Concrete form of GeneratedDataFileDto, adding only its own serialVersionUID.
 */
package fr.caldalio.observe.services.dto;

public class DataFileDto extends GeneratedDataFileDto {

    private static final long serialVersionUID = 3726725928675848968L;

}
