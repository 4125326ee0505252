// Stand-in for EasyRatingDialog: the activities only declare a field of this type.
package com.github.fernandodev.easyratingdialog.library;

public class EasyRatingDialog {
}
