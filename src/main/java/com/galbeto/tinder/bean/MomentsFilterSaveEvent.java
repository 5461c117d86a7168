/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class MomentsFilterSaveEvent implements Serializable {
}
