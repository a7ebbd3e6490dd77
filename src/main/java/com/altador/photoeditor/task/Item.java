/*
 * An empty class with no members, used as ImageTask's parameter type.
 */
package com.altador.photoeditor.task;

public final class Item {
}
