package de.elsator.standin;

import de.elsator.base.security.SecUtils;

import java.util.Collections;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

/**
 * STAND-IN for the application server's sign-in: accepts the users of the stand-in's settings,
 * comparing the token with their name, company and password in the SecUtils encoding; a name
 * sent without a company takes the user's company.
 */
public class StandInAuthenticationManager implements AuthenticationManager {

	private final StandInState state;

	public StandInAuthenticationManager(StandInState state) {
		this.state = state;
	}

	@Override
	public Authentication authenticate(Authentication token) throws AuthenticationException {
		for (String[] user : state.getUsers()) {
			// A name sent without a company signs in with the user's company from the table.
			String principal = SecUtils.encodeUserAndCompany(user[0], user[2]);
			if ((principal.equals(token.getPrincipal()) || user[0].equals(token.getPrincipal()))
					&& SecUtils.encodePassword(user[1]).equals(token.getCredentials())) {
				state.signIn(user[0]);
				return new UsernamePasswordAuthenticationToken(principal, token.getCredentials(),
						Collections.singletonList(new SimpleGrantedAuthority("ROLE_USER")));
			}
		}
		throw new BadCredentialsException("Unknown user or wrong password");
	}
}
