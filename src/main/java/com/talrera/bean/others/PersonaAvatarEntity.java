/*
 * Holds a list of user icon strings.
 */
package com.talrera.bean.others;

import java.util.List;

public class PersonaAvatarEntity {

    public List<String> userIconList;

}
